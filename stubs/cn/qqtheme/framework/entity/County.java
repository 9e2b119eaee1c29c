// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework): only what the app calls.
package cn.qqtheme.framework.entity;

/** A county or district. */
public class County extends Area {
}
