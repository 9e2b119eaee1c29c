/*
 * Loads the province, city and district tree from the city.json asset on a background thread,
 * parsing it with fastjson, then on the UI thread shows an AddressPicker preselected with the
 * defaults or calls the listener's onEmpty when nothing loaded. The setters and listener must be
 * set before execute, since onPostExecute reads them and both of its branches use the listener.
 */
package app.picker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.util.ConvertUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class CityLoadTask extends AsyncTask<String, Void, ArrayList<Province>> {
    public Activity activity;
    public OnLinkageListener listener;
    public String defaultProvince = "";
    public String defaultCity = "";
    public String defaultDistrict = "";
    public boolean showDistrict = false;
    public boolean twoLevel = false;

    public CityLoadTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param twoLevel 是否显示为二级联动
     */
    public void setTwoLevel(boolean twoLevel) {
        this.twoLevel = twoLevel;
    }

    /**
     * @param showDistrict 是否显示区县级别
     */
    public void setShowDistrict(boolean showDistrict) {
        this.showDistrict = showDistrict;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public ArrayList<Province> doInBackground(String... params) {
        if (params != null) {
            // One to three parameters fill province, city and district in order; zero or more than
            // three match no case and the defaults stay empty.
            switch (params.length) {
                case 1:
                    defaultProvince = params[0];
                    break;
                case 2:
                    defaultProvince = params[0];
                    defaultCity = params[1];
                    break;
                case 3:
                    defaultProvince = params[0];
                    defaultCity = params[1];
                    defaultDistrict = params[2];
                    break;
            }
        }
        ArrayList<Province> data = new ArrayList<>();
        // A missing asset or bad JSON is logged and leaves the list empty, which leads to onEmpty.
        try {
            String json = ConvertUtils.toString(activity.getAssets().open("city.json"));
            data.addAll(JSON.parseArray(json, Province.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void onPostExecute(ArrayList<Province> result) {
        if (result.size() > 0) {
            AddressPicker picker = new AddressPicker(activity, result);
            picker.setUseWeight(true);
            // The county column shows only when twoLevel is false and showDistrict is true.
            picker.setHideCounty(twoLevel || !showDistrict);
            picker.setCancelText("取消");
            picker.setSubmitText("确定");
            picker.setCanLoop(true);
            if (twoLevel) {
                // Weights sum to one: a third and two thirds for two columns, otherwise a quarter
                // and three eighths each.
                picker.setColumnWeight(1f / 3f, 2f / 3f);// 改变比例
            } else {
                picker.setColumnWeight(0.25f, 3f/8f, 3f/8f);// 改变比例
            }
            //默认选中的省、市、区
            picker.setSelectedItem(defaultProvince, defaultCity, defaultDistrict);
            picker.setOnLinkageListener(listener);
            picker.show();
        } else {
            listener.onEmpty();
        }
    }

    /**
     * Adds onEmpty to the library's linkage callback so callers learn when no data loaded.
     */
    public interface OnLinkageListener extends cn.qqtheme.framework.listener.OnLinkageListener {
        void onEmpty();
    }
}
