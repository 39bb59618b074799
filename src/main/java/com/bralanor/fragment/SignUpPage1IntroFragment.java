/*
 * Shows the first sign-up page, whose start button tells the listener to begin the flow; the
 * container's pager adapter sets the listener reference when it creates this page.
 */
package com.bralanor.fragment;

import android.view.View;

import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

public class SignUpPage1IntroFragment extends BaseFragment {

    // ------------------------------------------------------------------------
    // region Interfaces

    public interface SignUpPage1FragmentListener{
        void onStartSignUpButtonClicked(SignUpPage1IntroFragment fragment);
    }

    // endregion

    // ------------------------------------------------------------------------
    // region Fields

    WeakReference<SignUpPage1FragmentListener> listenerWeakReference;

    // endregion

    // ------------------------------------------------------------------------
    // region Override Methods

    @Override
    int getLayoutId() {
        return R.layout.fragment_sign_up_page_1_intro;
    }


    // endregion

    // ------------------------------------------------------------------------
    // region onClick Methods

    @OnClick(R.id.sign_up_page_1_btn_start) public void startButtonClicked(View v){
        // Disables clicks on v first, so a quick second tap does not send a second start event.
        UiUtil.temporarilyDisableClick(v);
        // listenerWeakReference is never set in this class, so it must be assigned before the
        // button can be clicked.
        listenerWeakReference.get().onStartSignUpButtonClicked(this);
    }

    // endregion
}
