/*
 * Shows home-effect decorations in a card pager, plays the selected card's SVGA animation and lets
 * the user buy or equip it. onCreate binds the layout and runs initView, which reads the "mallId"
 * and "type" extras, picks the endpoint, wires the buttons, loads the avatar images and installs
 * an HTTP response cache. Every onResume calls initData, which fetches the list off the UI thread,
 * then refills decorations and calls setupPager on the UI thread. setupPager and its page listener
 * keep currentIndex, boughtFlag and userDecorationId in step with the visible card, and the action
 * button reads boughtFlag to choose equipDecoration or showBuyDialog.
 */
package com.jalrerel.duoduo.ui.mine.dress;

import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.HomeEffectDetailActBinding;
import com.jalrerel.duoduo.entry.MallBean;
import com.jalrerel.duoduo.entry.MyMallListBean;
import com.jalrerel.duoduo.utils.viewpager2.CardPagerAdapter;
import com.jalrerel.duoduo.utils.viewpager2.TransFormer;
import com.jalrerel.duoduo.view.dialog.MallBuyDialod;
import com.google.gson.Gson;
import com.hyphenate.easeui.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import jp.wasabeef.glide.transformations.BlurTransformation;

import app.image.PriceFormatter;
import app.activity.ActivityStack;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.net.http.HttpClient;
import app.ui.helper.ObjectUtils;
import app.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements the dialog's purchase listener so the buy dialog can report back; a successful
 * purchase only shows a toast, and the list is refreshed by the next onResume.
 */
public class HomeEffectDetailAct extends BaseActivity implements MallBuyDialod.PurchaseListener{

    private HomeEffectDetailActBinding binding;
    private String token;
    private String url;
    private String TAG = HomeEffectDetailAct.class.getSimpleName();
    /**
     * Pager positions index straight into this list, so currentIndex and the position given to
     * onPageSelected both read from it.
     */
    private List<MyMallListBean.DataBeanX.ResBean.DataBean> decorations = new ArrayList<>();//装扮信息
    private String avatarUrl;
    /**
     * Compared as a string with each decoration id to pick the opening card; if nothing matches,
     * the pager opens at currentIndex's existing value.
     */
    private String mallId = "";
    private int currentIndex = 0;
    /**
     * "1" while the shown card is owned and empty otherwise; the action button branches on it.
     */
    private String boughtFlag = "";
    /**
     * Used as the path segment of the equip request, so it must belong to the card being equipped.
     */
    private String userDecorationId;
    /**
     * "allHome" selects the catalogue endpoint and MallBean parsing; any other value, including a
     * missing extra, selects the user's own list.
     */
    private String type = "";
    /**
     * Raw catalogue entries, copied into decorations so both sources share one item type.
     */
    private List<MallBean.DataBean> allDecorations = new ArrayList<>();


    private void initData() {
        HttpClient.getInstance().get(url,token, new HttpClient.ResponseCallback() {

            @Override
            public void failed(Call call, final IOException e) {
                ToastUtils.show("请稍后再试");
            }

            @Override
            public void success(Call call, final Response response) throws IOException {
                // The body is read once as a string; requireNonNull throws if the response has no
                // body.
                final String result = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                if (response.isSuccessful()) {
                    // The catalogue comes back as a flat MallBean list, which is converted into
                    // the DataBean shape the pager and adapter expect.
                    if (type.equals("allHome")) {
                        MallBean allMallAct = new Gson().fromJson(result, MallBean.class);
                        if(allMallAct.getData()!=null){
                            // Lists and views are touched only on the UI thread, since this
                            // callback runs on the HTTP client's thread.
                            runOnUiThread(() -> {
                                allDecorations.clear();
                                decorations.clear();
                                allDecorations = allMallAct.getData();
                                for (int i = 0; i < allDecorations.size(); i++) {
                                    // Id, name, description, cover, effect path, bought flag and
                                    // price are passed by position, so their order must match the
                                    // constructor.
                                    decorations.add(new MyMallListBean.DataBeanX.ResBean.DataBean(allDecorations.get(i).getDecoration_id(),allDecorations.get(i).getDecoration_name(),allDecorations.get(i).getDecoration_desc(),
                                            allDecorations.get(i).getCover_image_path(),allDecorations.get(i).getEffects_file_path(),allDecorations.get(i).getIs_buy(),allDecorations.get(i).getDecoration_price()));
                                }
                                setupPager();
                            });
                        }
                    } else {
                        // The user's list is grouped: data.res holds groups, each with its own
                        // data list, and the groups are flattened in order into decorations.
                        MyMallListBean myMallAct = new Gson().fromJson(result, MyMallListBean.class);
                        if (myMallAct.getData()!=null && myMallAct.getData().getRes()!=null) {
                            runOnUiThread(() -> {
                                // Clearing first stops repeated onResume loads from appending
                                // duplicate cards.
                                decorations.clear();
                                for (int i = 0; i < myMallAct.getData().getRes().size(); i++) {
                                    decorations.addAll(myMallAct.getData().getRes().get(i).getData());
                                }
                                setupPager();
                            });
                        }
                    }
                } else {
                    ToastUtils.show("请稍后再试");
                }
            }
        });
    }


    private void initView() {
        // The shared parser gets the application context before loadEffect decodes anything.
        SVGAParser.Companion.shareParser().init(AppUtils.getContext());
        token = AppUtils.getToken();
        if(getIntent().getExtras()!=null){
            mallId = getIntent().getExtras().getString("mallId","");
            type = getIntent().getExtras().getString("type","");
        }
        // The "allHome" type reads the public catalogue; any other type reads only the user's
        // owned home effects.
        if(type.equals("allHome")){
            url = "https://api.example/api/decorations?category="+"home_effects";
        }else{
            url = "https://api.example/api/my/decorations?category="+"home_effects";
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(boughtFlag.equals("1")){//已经购买过的点击事件
                    equipDecoration();
                }else{//未购买的点击事件
                    showBuyDialog();
                }
            }
        });
        avatarUrl = (String) SharedPrefsHelper.getValue(AppUtils.getContext(), "avatar", "");
        // An empty "avatar" preference means no saved avatar, so both images use the default
        // drawable.
        if(!avatarUrl.equals("")){//用户自己的头像
            // The same avatar feeds a heavily blurred background and a circle-cropped foreground,
            // both falling back to the default drawable on load failure.
            Glide.with(this).load(avatarUrl).dontAnimate().error(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new BlurTransformation(150,4))).into(binding.bgImage);
            Glide.with(AppUtils.getContext()).load(avatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.avatar_default).into(binding.ivAvatar);
        }else{//用户自己的头像 没得到网址
            Glide.with(this).load(Integer.valueOf(R.drawable.avatar_default)).dontAnimate().error(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new BlurTransformation(150,4))).into(binding.bgImage);
            Glide.with(AppUtils.getContext()).load(Integer.valueOf(R.drawable.avatar_default)).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.avatar_default).into(binding.ivAvatar);
        }
        // The cache lives in an "http" folder under the app cache directory and is capped at 128 ×
        // 1024 × 1024 = 134,217,728 bytes.
        File httpCacheDir = new File(AppUtils.getContext().getCacheDir(), "http");
        try {
            //执行这一行代码后，只要是http请求，返回结果就会缓存到设置的目录中
            HttpResponseCache.install(httpCacheDir, 128*1024*1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The hook runs before super.onCreate so it sees the activity before BaseActivity's own
        // setup.
        app.lifecycle.hook.ActivityHook.beforeCreate(this);
        super.onCreate(savedInstanceState);

        // The binding must exist before initView, which wires listeners on its views.
        binding = DataBindingUtil.setContentView(this, com.hyphenate.chatuidemo.R.layout.home_effect_detail_act);

        initView();



    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes owned and bought state after returning from another
        // screen, for example after a purchase.
        initData();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Turning off system-window fitting lets the blurred background draw under the status bar.
        statusBar.fitsSystemWindows(false);
        statusBar.init();
    }

    /**
     * The first loop finds the card whose id equals mallId and stops at the first match; for
     * mallId "12" and ids 5, 12, 30 it sets currentIndex to 1 and shows the second card's texts
     * and button.
     */
    private void setupPager() {
        for (int i = 0; i < decorations.size(); i++) {
            if (mallId.equals("" + decorations.get(i).getDecoration_id())) {
                currentIndex = i;
                loadEffect(decorations.get(i).getEffects_file_path());
                binding.tvName.setText(decorations.get(i).getDecoration_name());
                binding.tvDesc.setText(decorations.get(i).getDecoration_desc());
                binding.tvPrice.setText(decorations.get(i).getDecoration_price());

                if(decorations.get(i).getIs_buy()==1){//已经购买过的点击事件
                    boughtFlag = "1";
                    // Only the owned branch sets this id, because equipping needs the user's
                    // record and not the catalogue id.
                    userDecorationId = ""+decorations.get(i).getUser_decoration_id();
                    binding.btnAction.setText("立即装扮");
                }else{//未购买的点击事件
                    boughtFlag = "";
                    binding.btnAction.setText("立即购买");
                }
                break;
            }
        }


//初始化viewpager
        CardPagerAdapter mCardAdapter = new CardPagerAdapter(this,decorations,avatarUrl,"home");
        // Keeps three cards on each side of the current one alive, so nearby cards don't rebuild
        // while swiping.
        binding.viewPager.setOffscreenPageLimit(3);//预加载数量
        // 添加切换动画
        binding.viewPager.setPageTransformer(false, new TransFormer());
        binding.viewPager.setAdapter(mCardAdapter);
        // Set after the adapter so the index falls inside the adapter's range.
        binding.viewPager.setCurrentItem(currentIndex);
        // setupPager runs after each load, so old listeners are removed first; otherwise each
        // reload would add another one.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the first loop's updates for the card the user swiped to, keeping
                // currentIndex right for showBuyDialog.
                currentIndex = position;//当前item索引
                loadEffect(decorations.get(position).getEffects_file_path());
                binding.tvName.setText(decorations.get(position).getDecoration_name());
                binding.tvDesc.setText(decorations.get(position).getDecoration_desc());
                binding.tvPrice.setText(decorations.get(position).getDecoration_price());
                // Replaced only when the new page has an id, so a page without one keeps the
                // previous id.
                if(ObjectUtils.isNotEmpty(decorations.get(position).getUser_decoration_id())){
                    userDecorationId = ""+decorations.get(position).getUser_decoration_id();
                }
                if (decorations.get(position).getIs_buy() == 1) {
                    boughtFlag = "1";
                    binding.btnAction.setText("立即装扮");
                } else {
                    boughtFlag = "";
                    binding.btnAction.setText("立即购买");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     *  特效播放
     */
    public void loadEffect(String url) {
        // A malformed path is caught and printed, and a decode error does nothing, so in both
        // cases the previous animation stays on screen.
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The decoded entity is wrapped in a drawable and played at once in the effect
                    // view.
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    binding.svgaEffect.setImageDrawable(drawable);
                    binding.svgaEffect.startAnimation();//开始播放
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
    /**
     * 立即装扮 且 使用
     */
    private void equipDecoration() {
        // The PUT carries no fields: the record to equip is chosen only by the id in the path.
        ConcurrentSkipListMap<String, String> map = new ConcurrentSkipListMap<>();
        HttpClient.getInstance().putJson("https://api.example/api/my/decorations/" + userDecorationId, token, map, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // Failure and success callbacks post their toasts to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("装扮失败，稍后再试");
                    }
                });

            }

            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    runOnUiThread(() -> ToastUtils.show("装扮成功"));
                } else {
                    runOnUiThread(() -> ToastUtils.show("装扮失败，稍后再试"));
                }
            }
        });
    }
    /**
     * 显示购买弹出框
     */
    private void showBuyDialog() {
        // Returns while the list is empty or not yet loaded, so the lookups below always find an
        // item.
        if (currentIndex >= decorations.size()) {
            return;
        }
        MallBuyDialod orderConfirmDialog = new MallBuyDialod("HeandDetailMallAct");
        orderConfirmDialog.setListener(this);
        Bundle bundle = new Bundle();
        // Needs a loaded list: the check above returns while no item stands at currentIndex.
        bundle.putString("order_total",PriceFormatter.getInstance().formatString(decorations.get(currentIndex).getDecoration_price()));
        bundle.putString("order_id",""+decorations.get(currentIndex).getDecoration_id());
        // The dialog receives the token through its arguments along with the formatted price and
        // the catalogue id.
        bundle.putString("Authorization",token);
        orderConfirmDialog.setArguments(bundle);
        //当前窗口处在激活状态时才弹出购买弹框,否则不弹出
        if (ActivityStack.getInstance().getTopActivity().getWindow().isActive()) {
            orderConfirmDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "OrderConfirmActivity");
        }
    }

    @Override
    public void onPurchaseRequest(String msg) {

    }

    @Override
    public void onPurchaseSuccess(String msg) {
        // A purchase only shows a toast here; the button label changes once the next load reports
        // the card as bought.
        ToastUtils.showToast("购买成功");
    }
}
