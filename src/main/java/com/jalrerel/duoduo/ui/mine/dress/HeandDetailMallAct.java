/*
 * Shows avatar-frame decorations as a swipeable card pager, with the user's avatar blurred behind
 * and cropped round in front. onCreate binds the layout and initView reads the intent extras,
 * picks the list endpoint by type and wires the buttons. Each onResume refetches through initData,
 * which turns either response shape into myMallList and calls setupPager on the UI thread.
 * setupPager and the page listener keep currentIndex, buyState and userDecorationId matched to the
 * shown card. The action button reads buyState to either apply an owned decoration or open the
 * purchase dialog.
 */
package com.jalrerel.duoduo.ui.mine.dress;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.HeandMallDetailActBinding;
import com.jalrerel.duoduo.entry.MallBean;
import com.jalrerel.duoduo.entry.MyMallListBean;
import com.jalrerel.duoduo.utils.viewpager2.CardPagerAdapter;
import com.jalrerel.duoduo.utils.viewpager2.TransFormer;
import com.jalrerel.duoduo.view.dialog.MallBuyDialod;
import com.hyphenate.easeui.R;

import app.activity.ActivityStack;
import app.ui.helper.ViewBindings;
import app.image.PriceFormatter;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.net.http.HttpClient;
import app.ui.helper.ObjectUtils;
import app.toast.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

public class HeandDetailMallAct extends BaseActivity implements MallBuyDialod.PurchaseListener {

    /**
     * Index into myMallList of the card on screen; set from mallId by setupPager and on each page
     * selection, and read by showBuyDialog.
     */
    private int currentIndex;
    private String headImage;
    /**
     * Single list the pager adapter draws from; both response shapes are converted into this
     * element type, so setupPager works the same for either source.
     */
    private List<MyMallListBean.DataBeanX.ResBean.DataBean> myMallList = new ArrayList<>();
    private HeandMallDetailActBinding binding;
    /**
     * Decoration id passed in the intent; setupPager compares it as a string with each item's id
     * to choose the starting card.
     */
    private String mallId = "";
    /**
     * Holds "1" when the shown card is owned and is empty otherwise; the action button branches on
     * exactly this value.
     */
    private String buyState = "";
    /**
     * Only the value "allHeand" selects the full catalog; any other value, including a missing
     * extra, selects the owned-items endpoint and response shape.
     */
    private String type = "";
    private String authToken;
    /**
     * Id of the user's owned copy, placed in the path of the apply request; only assigned for
     * cards whose item is owned or carries one.
     */
    private String userDecorationId;
    private List<MallBean.DataBean> mallList = new ArrayList<>();
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app.lifecycle.hook.ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);
        // binding must be set before initView, which attaches listeners and images to its views.
        binding = DataBindingUtil.setContentView(this, 2131493231);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume, not once in onCreate, makes the cards and ownership flags
        // reflect the server each time the screen returns to the front.
        initData();
    }

    private void initData() {
        // List rebuilding and setupPager are posted through runOnUiThread because they touch views
        // and the adapter.
        HttpClient.getInstance().get(url, authToken, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                ToastUtils.show("请稍后再试");
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                String result = ViewBindings.readResponseBody(response);
                if (ObjectUtils.isNotEmpty(result)) {
                    // Catalog shape: each MallBean entry is copied field by field into the
                    // owned-list type, so three catalog entries become three cards in the same
                    // order.
                    if (type.equals("allHeand")) {
                        MallBean mallBean = new Gson().fromJson(result, MallBean.class);
                        if (mallBean.getData()!=null){
                            mallList.clear();
                            mallList = mallBean.getData();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing first makes a repeated onResume replace the cards
                                    // instead of appending duplicates.
                                    myMallList.clear();
                                    for (int i = 0; i < mallList.size(); i++) {
                                        myMallList.add(new MyMallListBean.DataBeanX.ResBean.DataBean(
                                                mallList.get(i).getDecoration_id(),
                                                mallList.get(i).getDecoration_name(),
                                                mallList.get(i).getDecoration_desc(),
                                                mallList.get(i).getCover_image_path(),
                                                mallList.get(i).getEffects_file_path(),
                                                mallList.get(i).getIs_buy(),
                                                mallList.get(i).getDecoration_price()
                                        ));
                                    }
                                    setupPager();
                                }
                            });
                        }
                    }else {
                        // Owned shape groups decorations into several res entries whose data lists
                        // are concatenated; groups of 2 and 3 items give a 5-card pager.
                        MyMallListBean myMallListBean = new Gson().fromJson(result, MyMallListBean.class);
                        if (myMallListBean.getData()!=null&&myMallListBean.getData().getRes()!=null){
                            // 切换到主线程
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    myMallList.clear();
                                    for (int i = 0; i < myMallListBean.getData().getRes().size(); i++) {
                                        myMallList.addAll(myMallListBean.getData().getRes().get(i).getData());
                                        }
                                    setupPager();
                                }
                            });
                        }
                    }
                }else {
                    // An empty body is treated like a network failure and only shows a toast; the
                    // existing cards stay as they were.
                    ToastUtils.show("请稍后再试");
                }
            }
        });
    }

    private void initView() {
        authToken = AppUtils.getToken();
        // Without extras, mallId and type keep their empty defaults, so the owned endpoint is used
        // and no card matches mallId.
        if (getIntent().getExtras()!=null){
            mallId = getIntent().getExtras().getString("mallId","");
            type = getIntent().getExtras().getString("type","");
        }

        if (type.equals("allHeand")) {
            url = "https://api.example/api/decorations?category=avatar_frame";
        }else {
            url = "https://api.example/api/my/decorations?category=avatar_frame";
        }

        binding.backButton.setOnClickListener(v -> {
            finish();
        });

        // buyState is read at tap time, so it reflects whichever card the pager last selected.
        binding.actionButton.setOnClickListener(v -> {
            if (buyState.equals("1")){
                //立即装扮
                applyDecoration();
            }else{
                //立即购买
                showBuyDialog();
            }

        });


        // Avatar path is cached in shared preferences; an empty value falls back to the default
        // drawable for both views. The blur uses radius 150 with the image sampled down by 4.
        headImage = (String) SharedPrefsHelper.getValue(AppUtils.getContext(), "avatar", "");
        if (!headImage.equals("")) {
            Glide.with(this).load(headImage).dontAnimate().error(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new BlurTransformation(150,4))).into(binding.avatarImage);
            Glide.with(AppUtils.getContext()).load(headImage).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.avatar_default).into(binding.circleAvatar);
        } else {
            Glide.with(this).load(R.drawable.avatar_default).dontAnimate().error(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new BlurTransformation(150,4))).into(binding.avatarImage);
            Glide.with(AppUtils.getContext()).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.avatar_default).into(binding.circleAvatar);
        }

    }



    private void applyDecoration() {
        // Empty map sent as the JSON body; the decoration to apply is identified only by
        // userDecorationId in the path.
        ConcurrentSkipListMap requestState = new ConcurrentSkipListMap<>();
        HttpClient.getInstance().putJson("https://api.example/api/my/decorations/" + userDecorationId, authToken, requestState, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("装扮失败，稍后再试");
                    }
                });
            }

            @Override
            public void success(Call call, Response response) {
                String responseBody = null;
                try {
                    responseBody = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The toast depends only on response.isSuccessful(). The body read above has no effect on it.
                if (response.isSuccessful()) {
                    runOnUiThread(() -> ToastUtils.show("装扮成功"));
                } else {
                    runOnUiThread(() -> ToastUtils.show("装扮失败，稍后再试"));
                }

            }
        });
    }


    /**
     * 初始化Adapter
     */

    private void setupPager() {

        // Linear scan for the first card whose id, turned into a string, equals mallId. On a match
        // the header texts, cover and button state are filled from that card. Without a match,
        // currentIndex keeps its previous value and these views are not updated here.
        for (int i = 0; i < myMallList.size(); i++) {
            if (mallId.equals(myMallList.get(i).getDecoration_id() + "")) {
                currentIndex = i;
                //设置头像
                Glide.with(this).load(myMallList.get(i).getCover_image_path()).into(binding.coverImage);
                binding.nameText.setText(myMallList.get(i).getDecoration_name());
                binding.descText.setText(myMallList.get(i).getDecoration_desc());
                binding.priceText.setText(myMallList.get(i).getDecoration_price());
                //设置按钮显示的文字
                if (myMallList.get(i).getIs_buy() == 1) {
                    buyState = "1";
                    userDecorationId = myMallList.get(i).getUser_decoration_id() + "";
                    binding.actionButton.setText("立即装扮");
                } else {
                    buyState = "";
                    binding.actionButton.setText("立即购买");
                }
                break;
            }
        }
        // A new adapter is built after every fetch and receives the avatar path together with the
        // card list.
        CardPagerAdapter adapter = new CardPagerAdapter(this, myMallList,headImage,"heand");
        // ViewPager keeps three pages on each side of the current one alive, so neighbouring cards
        // stay drawn during swipes.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setPageTransformer(false, new TransFormer());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(currentIndex);
        // setupPager runs after every fetch, so clearing first stops page listeners from piling up
        // and firing more than once per swipe.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                Glide.with(HeandDetailMallAct.this).load(myMallList.get(i).getCover_image_path()).into(binding.coverImage);
                binding.nameText.setText(myMallList.get(i).getDecoration_name());
                binding.descText.setText(myMallList.get(i).getDecoration_desc());
                binding.priceText.setText(myMallList.get(i).getDecoration_price());

                // userDecorationId is only overwritten when the selected item carries one;
                // otherwise the earlier value remains.
                if (ObjectUtils.isNotEmpty(myMallList.get(i).getUser_decoration_id())){
                    userDecorationId = myMallList.get(i).getUser_decoration_id()+"";
                }
                if (myMallList.get(i).getIs_buy() == 1) {
                    buyState = "1";
                    binding.actionButton.setText("立即装扮");
                } else {
                    buyState = "";
                    binding.actionButton.setText("立即购买");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // With fitsSystemWindows off, the content extends under the status bar.
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
    }

    protected void showBuyDialog() {
        // Guards an empty or shortened list; with 0 cards, currentIndex 0 is not below size 0, so
        // no dialog opens.
        if (currentIndex >= myMallList.size()) {
            return;
        }
        MallBuyDialod mallBuyDialod = new MallBuyDialod("HeandDetailMallAct");
        mallBuyDialod.setListener(this);

        Bundle bundle = new Bundle();
        // The dialog gets the formatted price, the decoration id as text and the auth token as its
        // arguments.
        bundle.putString("order_total", PriceFormatter.getInstance().formatString(myMallList.get(currentIndex).getDecoration_price()));
        bundle.putString("order_id", myMallList.get(currentIndex).getDecoration_id() + "");
        bundle.putString("Authorization", authToken);
        mallBuyDialod.setArguments(bundle);
        // The dialog goes on the top activity's fragment manager, and only when that activity's
        // window currently has focus.
        if (ActivityStack.getInstance().getTopActivity().getWindow().isActive()) {
            mallBuyDialod.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "OrderConfirmActivity");
        }
    }

    @Override
    public void onPurchaseRequest(String payMethod) {

    }

    @Override
    public void onPurchaseSuccess(String accountType) {
        // Only shows a toast; buyState and the button text are not changed here.
        ToastUtils.showToast("购买成功");

    }


}
