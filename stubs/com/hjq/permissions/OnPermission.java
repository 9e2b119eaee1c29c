// Stand-in for XXPermissions (old API, com.hjq.permissions): only what the app calls.
package com.hjq.permissions;

import java.util.List;

/** Result of a permission request. */
public interface OnPermission {

    /** Some or all permissions are granted; {@code all} is true when every requested one is. */
    void hasPermission(List<String> granted, boolean all);

    /** Some permissions are denied; {@code quick} is true when one of them is denied for good. */
    void noPermission(List<String> denied, boolean quick);
}
