// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework): only what the app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.listener.OnLinkageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with linked province / city / county wheels; changing a level refills the
 * levels below it. Submit reports the chosen areas to the listener.
 */
public class AddressPicker {

    private final Activity activity;
    private final ArrayList<Province> provinces;
    private boolean useWeight;
    private boolean hideProvince;
    private boolean hideCounty;
    private String cancelText = "取消";
    private String submitText = "确定";
    private boolean canLoop = true;
    private float[] columnWeights = {1f, 1f, 1f};
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private OnLinkageListener listener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Width shares of the shown columns, in order. */
    public void setColumnWeight(float... weights) {
        this.columnWeights = weights;
    }

    /** Starts the wheels on the areas with these names, where found. */
    public void setSelectedItem(String provinceName, String cityName, String countyName) {
        provinceIndex = indexOf(provinces, provinceName);
        cityIndex = indexOf(cities(), cityName);
        countyIndex = indexOf(counties(), countyName);
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    private static int indexOf(List<? extends cn.qqtheme.framework.entity.Area> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            if (name != null && name.equals(areas.get(i).getAreaName())) {
                return i;
            }
        }
        return 0;
    }

    private List<City> cities() {
        return provinces.isEmpty() ? new ArrayList<>() : provinces.get(provinceIndex).getCities();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cities.isEmpty() ? new ArrayList<>() : cities.get(cityIndex).getCounties();
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = new TextView(activity);
        cancel.setText(cancelText);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = new TextView(activity);
        submit.setText(submitText);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            submit();
        });
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        content.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        int column = 0;
        // The wheels are platform NumberPickers rather than the library's own wheel view, so how
        // they look and scroll follows the platform widget.
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        countyWheel = new NumberPicker(activity);
        if (!hideProvince) {
            wheels.addView(provinceWheel, columnParams(column++));
        }
        wheels.addView(cityWheel, columnParams(column++));
        if (!hideCounty) {
            wheels.addView(countyWheel, columnParams(column));
        }
        content.addView(wheels);

        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            provinceIndex = newVal;
            cityIndex = 0;
            countyIndex = 0;
            refresh();
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            cityIndex = newVal;
            countyIndex = 0;
            refresh();
        });
        countyWheel.setOnValueChangedListener((picker, oldVal, newVal) -> countyIndex = newVal);
        refresh();

        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    private LinearLayout.LayoutParams columnParams(int column) {
        float weight = useWeight && column < columnWeights.length ? columnWeights[column] : 1f;
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
    }

    private void refresh() {
        setWheel(provinceWheel, provinces, provinceIndex);
        setWheel(cityWheel, cities(), cityIndex);
        setWheel(countyWheel, counties(), countyIndex);
    }

    private void setWheel(NumberPicker wheel, List<? extends cn.qqtheme.framework.entity.Area> areas, int index) {
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getAreaName();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.min(index, names.length - 1));
        wheel.setWrapSelectorWheel(canLoop);
    }

    private void submit() {
        if (listener == null || provinces.isEmpty()) {
            return;
        }
        // Read the wheels, in case a value was set on them directly.
        provinceIndex = Math.min(provinceWheel.getValue(), provinces.size() - 1);
        List<City> cities = cities();
        cityIndex = cities.isEmpty() ? 0 : Math.min(cityWheel.getValue(), cities.size() - 1);
        List<County> counties = counties();
        countyIndex = counties.isEmpty() ? 0 : Math.min(countyWheel.getValue(), counties.size() - 1);
        Province province = provinces.get(provinceIndex);
        City city = cities.isEmpty() ? null : cities.get(cityIndex);
        County county = hideCounty || counties.isEmpty() ? null : counties.get(countyIndex);
        listener.onAddressPicked(province, city, county);
    }
}
