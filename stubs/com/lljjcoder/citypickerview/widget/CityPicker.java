/*
 * Replacement for the third-party city picker library, which can't be had here. It holds only the
 * members RegisterActivity calls: a dialog built in code with province, city and district wheels
 * over a small data set of real names and their administrative codes.
 */
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CityPicker
{
    // Province, city, district and the district's code.
    private static final String[] DATA = {
            "广东省 广州市 越秀区 440104", "广东省 广州市 天河区 440106",
            "广东省 深圳市 福田区 440304", "广东省 深圳市 南山区 440305",
            "江苏省 南京市 玄武区 320102", "江苏省 南京市 鼓楼区 320106",
            "江苏省 苏州市 吴中区 320506", "江苏省 苏州市 姑苏区 320508",
            "浙江省 杭州市 上城区 330102", "浙江省 杭州市 西湖区 330106",
            "浙江省 宁波市 海曙区 330203", "浙江省 宁波市 江北区 330205",
            "四川省 成都市 锦江区 510104", "四川省 成都市 青羊区 510105",
            "四川省 绵阳市 涪城区 510703", "四川省 绵阳市 游仙区 510704",
    };

    public interface OnCityItemClickListener
    {
        void onSelected(String... citySelected);

        void onCancel();
    }

    private final Builder builder;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder)
    {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener)
    {
        this.listener = listener;
    }

    public void show()
    {
        Context context = builder.context;
        // The library shows its picker in a PopupWindow; this stub uses a Dialog instead, which is
        // why the tests find it through ShadowDialog.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        Button cancel = button(context, "取消", builder.cancelTextColor);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextColor(Color.parseColor(builder.titleTextColor));
        title.setGravity(Gravity.CENTER);
        Button confirm = button(context, "确定", builder.confirTextColor);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        titleBar.addView(confirm);

        final NumberPicker province = wheel(context, builder.provinceCyclic);
        final NumberPicker city = wheel(context, builder.cityCyclic);
        final NumberPicker district = wheel(context, builder.districtCyclic);
        district.setVisibility(builder.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        LinearLayout wheels = new LinearLayout(context);
        for (NumberPicker wheel : new NumberPicker[] {province, city, district})
        {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        fill(province, names(), builder.province);
        fill(city, names(selected(province)), builder.city);
        fill(district, names(selected(province), selected(city)), builder.district);
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                fill(city, names(selected(province)), null);
                fill(district, names(selected(province), selected(city)), null);
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
        {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal)
            {
                fill(district, names(selected(province), selected(city)), null);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                String p = selected(province), c = selected(city), d = selected(district);
                listener.onSelected(p, c, d, names(p, c, d).get(0));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                listener.onCancel();
            }
        });

        // The popup covers the screen in backgroundPop, with the picker at its bottom.
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(titleBar);
        panel.addView(wheels);
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.BOTTOM);
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundPop));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    private static Button button(Context context, String text, String color)
    {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        return button;
    }

    // The wheels show three items with the NumberPicker's own spacing: visibleItemsCount and itemPadding are not used.
    private NumberPicker wheel(Context context, boolean cyclic)
    {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setTextColor(builder.textColor);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSize,
                context.getResources().getDisplayMetrics()));
        return wheel;
    }

    // Shows the names on the wheel, on the wanted one where it is among them, else on the first.
    private static void fill(NumberPicker wheel, List<String> names, String wanted)
    {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.size() - 1);
        wheel.setDisplayedValues(names.toArray(new String[0]));
        wheel.setValue(Math.max(0, names.indexOf(wanted)));
    }

    private static String selected(NumberPicker wheel)
    {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    // The names in the column after the given ones, in the rows that start with them.
    private static List<String> names(String... above)
    {
        List<String> names = new ArrayList<>();
        for (String row : DATA)
        {
            List<String> cells = Arrays.asList(row.split(" "));
            if (cells.subList(0, above.length).equals(Arrays.asList(above)) && !names.contains(cells.get(above.length)))
            {
                names.add(cells.get(above.length));
            }
        }
        return names;
    }

    /**
     * Fields left unset stay 0, false or null in this stub, while the library's Builder starts
     * them at its own default size, colours and title.
     */
    public static class Builder
    {
        private final Context context;
        private int textSize;
        private String title;
        private int backgroundPop;
        private String titleBackgroundColor;
        private String titleTextColor;
        private String confirTextColor;
        private String cancelTextColor;
        private String province;
        private String city;
        private String district;
        private int textColor;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context)
        {
            this.context = context;
        }

        public Builder textSize(int textSize)
        {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title)
        {
            this.title = title;
            return this;
        }

        public Builder backgroundPop(int backgroundPop)
        {
            this.backgroundPop = backgroundPop;
            return this;
        }

        public Builder titleBackgroundColor(String titleBackgroundColor)
        {
            this.titleBackgroundColor = titleBackgroundColor;
            return this;
        }

        public Builder titleTextColor(String titleTextColor)
        {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder confirTextColor(String confirTextColor)
        {
            this.confirTextColor = confirTextColor;
            return this;
        }

        public Builder cancelTextColor(String cancelTextColor)
        {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder province(String province)
        {
            this.province = province;
            return this;
        }

        public Builder city(String city)
        {
            this.city = city;
            return this;
        }

        public Builder district(String district)
        {
            this.district = district;
            return this;
        }

        public Builder textColor(int textColor)
        {
            this.textColor = textColor;
            return this;
        }

        public Builder provinceCyclic(boolean provinceCyclic)
        {
            this.provinceCyclic = provinceCyclic;
            return this;
        }

        public Builder cityCyclic(boolean cityCyclic)
        {
            this.cityCyclic = cityCyclic;
            return this;
        }

        public Builder districtCyclic(boolean districtCyclic)
        {
            this.districtCyclic = districtCyclic;
            return this;
        }

        public Builder visibleItemsCount(int visibleItemsCount)
        {
            return this;
        }

        public Builder itemPadding(int itemPadding)
        {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean onlyShowProvinceAndCity)
        {
            this.onlyShowProvinceAndCity = onlyShowProvinceAndCity;
            return this;
        }

        public CityPicker build()
        {
            return new CityPicker(this);
        }
    }
}
