/*
 * Start screen that sends the user to one of two other screens. In onCreate it loads
 * activity_main, then gives button b1 a listener that opens userActivity and button b2 a listener
 * that opens RegisterActivity. Each Intent is built once and captured by its listener, so every
 * tap reuses it.
 */
package com.example.yyhan.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no
        // buttons.
        setContentView(R.layout.activity_main);

        //设置用户登录监听器
        Button userLogin = findViewById(R.id.b1);
        //intent为跳转后的界面
        final Intent intent = new Intent(this,userActivity.class);
        userLogin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(intent);
            }
        });
        //设置用户注册监听器
        Button userRegister = findViewById(R.id.b2);
        final Intent intent1 = new Intent(this,RegisterActivity.class);
        userRegister.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(intent1);
            }
        });
    }
}
