/*
 * Replaces the FlyVerify SDK's one-tap phone login page with an app layout. onCreate first calls
 * init, which collects the SDK's views, hides its body and title, and inflates the custom layout
 * into the container. setImmTheme then makes the window draw edge to edge behind a transparent
 * status bar. onResume relies on contentView from init: it wires the custom close, login and
 * other-number controls to the SDK, shows a line naming the operator's service, and builds the
 * clickable terms sentence. The url field links buildSpanString to the handler that runs when the
 * terms are tapped.
 */
package com.sytarex.phonelive.moudel.register;

import app.res.LayoutRes;
import app.res.ResourceIds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.ui.component.LoginAdapter;

import com.sytarex.phonelive.moudel.mine.WebViewActivity;
import com.sytarex.phonelive.utils.OperatorUtils;

public class MyLoginAdapter extends LoginAdapter {
    private Activity activity;
    private RelativeLayout rlTitle;
    private Button btnLogin;
    private TextView tvFlyurityPhone;
    private CheckBox cbAgreement;
    private String operator;
    private View contentView;
    private LinearLayout vgContainer;
    private ViewGroup vgBody;
    private TextView tvAgreement, tvOwnPhone;
    /**
     * Written by buildSpanString and read only when the terms link is tapped, so the link opens
     * the url from the most recent build.
     */
    private String url;

    /**
     * Picks a terms title and url for operator types 1 to 3 and embeds the title in a fixed
     * sentence. It tints the whole sentence, then makes the title range clickable and black. Any
     * other type leaves the title empty, so k becomes 0 and the clickable span covers no
     * characters.
     */
    private SpannableString buildSpanString(int type) {
        String operation = "";
        if (type == 1) {
            url = "https://wap.cmpassport.com/resources/html/contract.html";
            operation = "《中国移动认证服务条款》";
        } else if (type == 2) {
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            operation = "《中国联通认证服务条款》";
        } else if (type == 3) {
            url = "https://e.189.cn/sdk/agreement/detail.do";
            operation = "《中国电信认证服务条款》";
        }
        String tip = "绑定即同意" + operation + "且授权秒验使用本机号码登录";
        int colorClose = Color.parseColor("#333089");
        int colorTosUrl = Color.parseColor("#000000");
        int colorPrivacy1Url = Color.parseColor("#FF4E96FF");
        int colorPrivacy2Url = Color.parseColor("#FF4E96FF");
        int colorPrivacy3Url = Color.parseColor("#FFFE7A4E");
        SpannableString spanableInfo = new SpannableString(tip);
        // The title follows a five-character prefix, so k is 5 and the clickable range runs from 5
        // to 5 plus the title length.
        int k = tip.indexOf(operation);
        spanableInfo.setSpan(new ForegroundColorSpan(colorClose), 0, tip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Overriding updateDrawState without calling the base drops ClickableSpan's default link
        // color and underline, so the range keeps the color spans' tint and shows no underline.
        spanableInfo.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // Opens the in-app web view with the terms url that buildSpanString stored in the
                // field.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", "认证服务条款");
                intent.putExtra("url", url);
                intent.putExtra("textZoom", 100);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, k, k + operation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Added after the whole-sentence tint, so this black is applied later over the title range
        // and is the color that shows there.
        spanableInfo.setSpan(new ForegroundColorSpan(colorTosUrl), k, k + operation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;

    }

    /**
     * Must run before setImmTheme and onResume, since it sets activity, vgContainer and
     * contentView, which both of them read. The container must really be a LinearLayout or the
     * cast throws ClassCastException. The added layout fills the container, in place of the hidden
     * SDK body and title.
     */
    private void init() {
        vgBody = getBodyView();
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        tvFlyurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);
        contentView = View.inflate(activity, LayoutRes.layout_one_key_login, null);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vgContainer.addView(contentView, contentParams);
    }

    /**
     * The status bar color only takes effect because translucent status is cleared and system bar
     * backgrounds are enabled before setStatusBarColor.
     */
    private void setImmTheme() {
        final int cm = Build.VERSION.SDK_INT;
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        vgContainer.setFitsSystemWindows(false);
        // On Android 9 and later, this also lets content extend into the display cutout along the
        // short edges.
        if (cm >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onCreate() {
        // Order matters: init fills the fields that setImmTheme uses, so swapping these two calls
        // would reach a null activity.
        super.onCreate();
        init();
        setImmTheme();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so views are looked up again each time, and the listeners and
        // terms text replace the previous ones.
        super.onResume();
        TextView tvPhone = (TextView) contentView.findViewById(ResourceIds.tv_phone);
        ImageFilterView ivClose = (ImageFilterView) contentView.findViewById(ResourceIds.iv_close);
        // Copies the number text that the SDK's own phone view shows into the custom phone field.
        tvPhone.setText(getSecurityPhoneText().getText());
        ImageView ivCheck = (ImageView) contentView.findViewById(ResourceIds.iv_one_key_login);
        TextView tvOtherPhone = (TextView) contentView.findViewById(ResourceIds.tv_other_phone);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing goes through the SDK so its auth page is finished rather than the custom
                // view merely hidden.
                FlyVerify.finishOAuthPage();
            }
        });
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ticks the SDK's agreement box before clicking its login button, so a tap on the
                // custom button starts login with the agreement already accepted.
                cbAgreement.setChecked(true);
                btnLogin.performClick();
            }
        });
        tvOtherPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the manual phone entry screen first, then finishes the SDK page.
                activity.startActivity(new Intent(activity, InputPhoneActivity.class));
                FlyVerify.finishOAuthPage();
            }
        });

        TextView tvOperatorService = (TextView) contentView.findViewById(ResourceIds.tv_operator_service);
        // The same type value chooses both this service line and, in buildSpanString, the terms
        // title and url; any value other than 1, 2 or 3 gives an empty line.
        int type = OperatorUtils.getCellularOperatorType(activity);
        if (type == 1) {
            tvOperatorService.setText("中国移动提供认证服务");
        } else if (type == 2) {
            tvOperatorService.setText("中国联通提供认证服务");
        } else if (type == 3) {
            tvOperatorService.setText("中国电信提供认证服务");
        } else {
            tvOperatorService.setText("");
        }

        TextView tvAgreementText = (TextView) contentView.findViewById(ResourceIds.tv_agreement);
        SpannableString spanableInfo = buildSpanString(type);
        tvAgreementText.setText(spanableInfo);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the terms title would
        // not respond.
        tvAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreementText.setClickable(true);
    }

}
