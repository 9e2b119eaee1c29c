/*
 * Lets the user submit an appeal or a refund note for one order, and shows a summary of that
 * order. onCreate binds the layout and calls initView. initView reads "order_id" and "title" from
 * the intent extras, labels the screen, wires the counter, the submit button and the chat button,
 * and then calls initData. initData fetches the order detail with the stored token, keeps it in
 * orderDetail, and fills the summary views on the UI thread. submitNote sends the note as a form
 * PUT, and on success shows a message and closes the screen after one second.
 */
package com.jalrerel.duoduo.ui.mine.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.RepersentActBinding;
import com.jalrerel.duoduo.entry.GadOrderDetalBean;
import com.hyphenate.chatuidemo.DemoApplication;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.utils.HxPreferencesUtils;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.activity.ActivityStack;
import app.image.PriceFormatter;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class RepresentationAct extends BaseActivity {
    public String TAG = "RepresentationAct";
    public RepersentActBinding binding;
    /**
     * Read once, when the activity instance is created; both the detail GET and the note PUT send
     * this same value.
     */
    public String token = AppUtils.getAuthorization();
    public Bundle extras;
    public String orderId;
    public String title;
    /**
     * Stays null until initData gets a response that passes validation. It is written on the
     * network callback thread and read from UI-thread click handlers.
     */
    public GadOrderDetalBean orderDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The hook runs before the framework's own onCreate.
        app.lifecycle.hook.ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every view access below goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.repersent_act);
        initView();
    }

    public final void initView() {
        if(getIntent().getExtras()!=null){
            extras=getIntent().getExtras();
            orderId=extras.getString("order_id");
            title=extras.getString("title");
            // Only the exact string "appeal" selects appeal mode; any other non-null title gets
            // the refund wording.
            if(title.equals("appeal")){
                binding.titlebar.title.setText("申述");
            }else {
                binding.titlebar.title.setText("退款");
                binding.eighthText.setText("退款原因");
                binding.editText.setHint("请填写退款理由");
            }
        }
        binding.titlebar.back.setOnClickListener(v->finish());
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the caret to the end and shows the length against 200; for example, 37
                // characters gives "37/200". The counter only updates while the length is at most
                // 201.
                if(s.toString().length()<=200+1) {
                    binding.editText.setSelection(s.toString().length());
                    binding.ninthText.setText(s.toString().length()+"/200");
                }
            }
        });
        // Appeal mode refuses an empty note with a prompt. Refund mode submits whatever text is
        // present, even an empty string. Both put orderId into the request path.
        binding.seventhText.setOnClickListener(v->{
            if(title.equals("appeal")){
                if(binding.editText.getText().length()>0){
                    submitNote("https://api.orders.example/api/orders/"+orderId+"/user/appeal",binding.editText.getText().toString());
                }else {
                    SnackbarUtils.showSnackbarMessage("请填写申诉理由");
                }

            }else {
                submitNote("https://api.orders.example/api/orders/"+orderId+"/user/refund",binding.editText.getText().toString());
            }
        });
        // This needs orderDetail, so it does nothing until initData has succeeded. Before the chat
        // opens, the master's data is stored under the master's id as "nickname,avatar,no".
        binding.firstText.setOnClickListener(v->{
            // Users who are not logged in are sent to the login screen instead of the chat.
            if (MainActivity.loggedIn) {
                if (orderDetail == null || orderDetail.getData() == null) {
                    return;
                }
                HxPreferencesUtils.put(DemoApplication.getAppContext(), orderDetail.getData().getMaster().getId()+"", orderDetail.getData().getMaster().getNickname() + "," + orderDetail.getData().getMaster().getAvatar()+","+orderDetail.getData().getMaster().getNo());
                // The chat is started from whichever activity ActivityStack reports as top, and
                // the master id is passed as a string.
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatActivity.class);
                intent.putExtra("userId",  orderDetail.getData().getMaster().getId()+"");
                startActivity(intent);
            } else {
                LoginHelper.startLoginActivity();
            }
        });
        // The fetch starts only after every listener is in place. A click that arrives before the
        // response finds orderDetail null and does nothing.
        initData();
    }

    /**
     * Fetches the master-side detail of this order. On failure the callback does nothing, so the
     * summary views stay as laid out and orderDetail stays null.
     */
    public final void initData() {
        HttpClient.getInstance().getWithAuth("https://api.orders.example/api/master/orders/" + orderId, token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        // The body can only be read once. It is read as a string and then rebuilt
                        // as UTF-8 text.
                        String result = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                        // A result the validator rejects for GadOrderDetalBean is ignored, and any
                        // earlier orderDetail is kept.
                        if (JsonValidator.isValidJson(result, GadOrderDetalBean.class)) {
                            Gson gsonParser = new Gson();
                            orderDetail = gsonParser.fromJson(result, GadOrderDetalBean.class);
                            runOnUiThread(()->{
                                // Runs on the UI thread. It skips filling the views when the
                                // response carried no data object.
                                if(orderDetail.getData()!=null&&binding!=null){
                                    binding.sixthText.setText(orderDetail.getData().getMaster().getNickname());
                                    // A non-empty game icon is shown. An empty one selects the
                                    // default avatar drawable.
                                    if (ObjectUtils.isNotEmpty(orderDetail.getData().getGame().getIcon())) {
                                        Glide.with(AppUtils.getAppContext()).load(orderDetail.getData().getGame().getIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.imageView);
                                    }else {
                                        Glide.with(AppUtils.getAppContext()).load(AppUtils.getDrawable2(R.mipmap.defaultavatar)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.imageView);
                                    }

                                    binding.fourthText.setText(orderDetail.getData().getGame().getGame_name());
                                    // The line reads cut, "币/", unit, "x", num; for example, cut
                                    // 10, unit "h" and num 2 give "10币/hx2".
                                    binding.fifthText.setText(orderDetail.getData().getCut() + "币/" + orderDetail.getData().getUnit() + "x" + orderDetail.getData().getNum());
                                    binding.thirdText.setText(orderDetail.getData().getOrder_total() + "币");
                                    binding.secondText.setText(orderDetail.getData().getOrder_total());
                                    // Replaces the text set on the line above with order_total
                                    // minus order_commission, computed by PriceFormatter; totals
                                    // of 100 and 20 give a difference of 80, in whatever format
                                    // subtract returns.
                                    binding.secondText.setText(PriceFormatter.getInstance().subtract(orderDetail.getData().getOrder_total(),orderDetail.getData().getOrder_commission()));
                                }
                            });

                        }
                    }
                } catch (Exception e) {
                    // Parse or view errors are only printed, so the screen stays up with whatever
                    // was filled so far.
                    e.printStackTrace();
                }
            }
        });
    }
  @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(R.color.white).init();

    }
    /**
     * Sends a form PUT to the given url with a single field, "note", using the activity's token.
     */
    public final void submitNote(String url,String note) {
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("note", note);
        HttpClient.getInstance().putForm(url, token, params, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // Callbacks do not arrive on the main thread, so the toast-style message is posted
                // to the top activity's UI thread.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) {
                // Closing first is harmless here, because isSuccessful only checks the status code
                // and the body is never read.
                response.close();
                if (response.isSuccessful()){
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                    SnackbarUtils.showSnackbarMessage("提交成功");
                                    // This Handler is created inside runOnUiThread, so it is bound
                                    // to the main looper. finish therefore runs on the main thread
                                    // 1000 ms later, after the success message has had time to
                                    // show.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    },1000);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }
}
