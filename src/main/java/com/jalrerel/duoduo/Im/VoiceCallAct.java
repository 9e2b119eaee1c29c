/*
 * Empty activity whose behaviour all comes from BaseActivity; it adds nothing of its own.
 */
package com.jalrerel.duoduo.Im;

import com.jalrerel.duoduo.base.BaseActivity;

public class VoiceCallAct extends BaseActivity {
}
