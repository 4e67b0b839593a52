/*
 * Registration screen with an address field filled from a CityPicker popup and a register button
 * that goes back to MainActivity. Tapping the address field builds a new picker in initCityPicker,
 * stores it in the cityPicker field and then shows it. The picker's callback writes the chosen
 * place into the same field.
 */
package com.example.yyhan.myapplication;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lljjcoder.citypickerview.widget.CityPicker;

public class RegisterActivity extends AppCompatActivity
{
    private TextView adresss;
    private CityPicker cityPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Runs after setContentView because initView looks up the adresss view in the loaded
        // layout.
        initView();
        //设置注册按钮监听器
        Button finishSignUp = findViewById(R.id.register);
        //intent为跳转后的界面
        final Intent intent = new Intent(this,MainActivity.class);
        finishSignUp.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens MainActivity with the Intent built once above; no entered data is put into
                // it.
                startActivity(intent);
            }
        });
    }

    public void initCityPicker()
    {
        // Builds a picker with province, city and district wheels showing seven rows each. Only
        // the province wheel is set to cycle, and the xx strings are the default choices.
        cityPicker = new CityPicker.Builder(RegisterActivity.this).textSize(20)
                .title("地址选择")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#0CB6CA")
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .confirTextColor("#000000")
                .cancelTextColor("#000000")
                .province("xx省")
                .city("xx市")
                .district("xx区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        // citySelected is read by position: province, city, district, then code. The callback must
        // pass at least four values, or reading index 3 throws.
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //区县
                String district = citySelected[2];
                String code = citySelected[3];
                //为TextView赋值
                adresss.setText(province + city + district);
                // Logs the joined address text that was just set on the field.
                Log.e("aaaaaaaaaaaaaa", adresss.getText().toString());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void initView() {
        adresss = findViewById(R.id.adresss);
        adresss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built again on every tap, so cityPicker is set before show is
                // called.
                initCityPicker();
                cityPicker.show();
            }
        });
    }

}
