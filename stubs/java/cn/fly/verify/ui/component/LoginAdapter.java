// Stand-in for the MobTech FlyVerify SDK's (cn.fly.verify) LoginAdapter: the hook that lets the app
// restyle the SDK's authorization page. The page is built by the SDK when it opens; in this
// stand-in it never opens (see FlyVerify), so the page's views stay unset.
package cn.fly.verify.ui.component;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoginAdapter {
    protected Activity activity;
    protected ViewGroup bodyView;
    protected ViewGroup containerView;
    protected RelativeLayout titleLayout;
    protected Button loginBtn;
    protected TextView securityPhoneText;
    protected CheckBox agreementCheckbox;
    protected String operatorName;

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getBodyView() {
        return bodyView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public RelativeLayout getTitlelayout() {
        return titleLayout;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
