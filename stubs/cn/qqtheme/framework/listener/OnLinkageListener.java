// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework): only what the app calls.
package cn.qqtheme.framework.listener;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/** The address the user confirmed; a hidden level is reported as null. */
public interface OnLinkageListener {
    void onAddressPicked(Province province, City city, County county);
}
