/*
 * Runs a five-step sign-up flow inside a ViewPager. Each page fragment reports back through its
 * listener interface, implemented here, and this fragment collects the answers in
 * registrationRequest, moves the pager and animates a progress bar. Page fixes each step's pager
 * position and progress percentage. ViewPagerAdapter builds the page for each position, giving it
 * a weak reference back to this container. The hosting Activity must implement
 * SignUpContainerFragmentListener, which receives cancellation, the terms link and completion.
 */
package com.bralanor.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import com.bralanor.android.R;
import com.bralanor.model.request.RegistrationRequest;
import com.bralanor.util.UiUtil;

import java.lang.ref.WeakReference;

import org.joda.time.LocalDate;

public class SignUpContainerFragment extends BaseFragment implements
        SignUpPage1IntroFragment.SignUpPage1FragmentListener,
        SignUpPage2PersonalFragment.SignUpPage2PersonalFragmentListener,
        SignUpPage3EmailFragment.SignUpPage3EmailFragmentListener,
        SignUpPage4GsmFragment.SignUpPage4GsmFragmentListener,
        SignUpPage5ConfirmationFragment.SignUpPage5ConfirmationFragmentListener{

    // ------------------------------------------------------------------------
    // region Interfaces

    public interface SignUpContainerFragmentListener {
        /**
         * onSignUpCancelled is sent when back is pressed on the intro page, and onSignUpCompleted
         * carries the email stored from the email page.
         */
        void onSignUpCancelled(SignUpContainerFragment fragment);
        void onTermsClick(SignUpContainerFragment fragment);
        void onSignUpCompleted(SignUpContainerFragment fragment, String signedUpEmail);
    }

    // endregion

    // ------------------------------------------------------------------------
    // region Enumerations

    public enum Page {
        /**
         * index is the ViewPager position: getCount returns values().length, here 5, and getItem
         * matches positions against index. progressOver100 is the bar's target percentage. GSM and
         * CONFIRMATION share 100, so the bar stays full on the last step. A new constant also
         * needs its own branch in getItem, or that position throws.
         */
        INTRO(0, 0),
        PERSONAL(1, 33),
        EMAIL(2, 66),
        GSM(3, 100),
        CONFIRMATION(4, 100);


        private final int index;
        private final int progressOver100;

        Page(int index, int progressOver100){
            this.index = index;
            this.progressOver100 = progressOver100;
        }
    }

    // endregion

    // ------------------------------------------------------------------------
    // region Subclasses

    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * A WeakReference does not keep the container reachable, so the adapter held by the
         * ViewPager does not on its own keep the container alive.
         */
        private final WeakReference<SignUpContainerFragment> fragmentWeakReference;

        ViewPagerAdapter(FragmentManager fragmentManager, SignUpContainerFragment fragment){
            super(fragmentManager);
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;

            FragmentManager fragmentManager = fragment.getFragmentManager();
            // Pages are children of the container, so once it is destroyed they are gone already.
            if (fragmentManager == null) return;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
            fragmentManager.executePendingTransactions();
        }

        @Override
        public int getCount() {
            return Page.values().length;
        }

        @Override
        public Fragment getItem(int position) {

            // Each branch builds a fresh page fragment and gives it a new weak reference to the
            // container, so its listener calls land here; any position outside 0 to 4 throws.
            if(position == Page.INTRO.index){
                SignUpPage1IntroFragment fragment = new SignUpPage1IntroFragment();
                fragment.listenerWeakReference = new WeakReference<>(fragmentWeakReference.get());
                return fragment;
            }
            else if(position == Page.PERSONAL.index){
                SignUpPage2PersonalFragment fragment = new SignUpPage2PersonalFragment();
                fragment.listenerWeakReference = new WeakReference<>(fragmentWeakReference.get());
                return fragment;
            }
            else if(position == Page.EMAIL.index){
                SignUpPage3EmailFragment fragment = new SignUpPage3EmailFragment();
                fragment.listenerWeakReference = new WeakReference<>(fragmentWeakReference.get());
                return fragment;
            }
            else if(position == Page.GSM.index){
                SignUpPage4GsmFragment fragment = new SignUpPage4GsmFragment();
                fragment.listenerWeakReference = new WeakReference<>(fragmentWeakReference.get());
                return fragment;
            }
            else if(position == Page.CONFIRMATION.index){
                SignUpPage5ConfirmationFragment fragment = new SignUpPage5ConfirmationFragment();
                fragment.listenerWeakReference = new WeakReference<>(fragmentWeakReference.get());
                return fragment;
            }
            else{
                throw new RuntimeException("Unexpected page index: " + position);
            }
        }
    }

    // endregion

    // ------------------------------------------------------------------------
    // region Fields

    @BindView(R.id.sign_up_btn_back) ImageButton backButton;
    @BindView(R.id.sign_up_txt_title) TextView titleTextView;
    @BindView(R.id.sign_up_progress_bar) ProgressBar progressBar;
    @BindView(R.id.sign_up_view_pager) ViewPager viewPager;
    @BindInt(R.integer.sign_up_page_switch_anim_duration) int pageSwitchAnimDuration;
    /**
     * Set in onAttach from the hosting Activity; weak so this fragment does not hold the Activity.
     */
    private WeakReference<SignUpContainerFragmentListener> listenerWeakReference;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Created with the fragment instance and filled step by step by the page callbacks below.
     */
    RegistrationRequest registrationRequest = new RegistrationRequest();

    // endregion

    // ------------------------------------------------------------------------
    // region Override Methods
    @Override
    int getLayoutId() {
        return R.layout.fragment_sign_up_container;
    }


    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);

        // The cast throws ClassCastException when the Activity lacks the interface; the catch
        // turns that into a RuntimeException, so attaching to such an Activity fails immediately.
        try{
            SignUpContainerFragmentListener listener = (SignUpContainerFragmentListener) activity;
            listenerWeakReference = new WeakReference<>(listener);
        }
        catch(Exception e){
            throw new RuntimeException("MainActivity should implement listener interface.");
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        // Clearing the adapter drops the pager's reference to it.
        viewPager.setAdapter(null);
        viewPagerAdapter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // Skipped on restore, so the bar is reset to the intro's 0 only on a fresh start.
        if(savedInstanceState == null){
            progressBar.setProgress(Page.INTRO.progressOver100);
        }

        // A limit of values().length - 1, here 4, keeps all five pages alive whichever page is
        // showing, so no page is destroyed and rebuilt as the user moves between steps.
        viewPager.setOffscreenPageLimit(Page.values().length - 1);

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), this);
        viewPager.setAdapter(viewPagerAdapter);

        // The intro page shows no bar; setPage makes it visible from PERSONAL onward.
        progressBar.setVisibility(View.GONE);
    }

    // endregion

    // ------------------------------------------------------------------------
    // region onClick Methods

    @OnClick(R.id.sign_up_btn_back) public void backButtonClicked(View v){
        // Hides the keyboard before any page change or cancel.
        UiUtil.hideKeyboard(getActivity());

        // Every page other than the intro steps back by one. For example, on EMAIL (index 2) it
        // goes to PERSONAL, and the bar animates from 66 down to 33.
        if(viewPager.getCurrentItem() == Page.INTRO.index) {
            // Stops this button from sending a second cancel while the Activity handles the first.
            v.setClickable(false);
            listenerWeakReference.get().onSignUpCancelled(this);
        }
        else if(viewPager.getCurrentItem() == Page.PERSONAL.index) {
            setPage(Page.INTRO);
        }
        else if(viewPager.getCurrentItem() == Page.EMAIL.index) {
            setPage(Page.PERSONAL);
        }
        else if(viewPager.getCurrentItem() == Page.GSM.index) {
            setPage(Page.EMAIL);
        }
        else if(viewPager.getCurrentItem() == Page.CONFIRMATION.index) {
            setPage(Page.GSM);
        }
    }

    // endregion

    // ------------------------------------------------------------------------
    // region Private methods

    private void setPage(Page page){
        // Visibility depends only on the target page: the bar is hidden for INTRO and shown for
        // every other page.
        if(page.equals(Page.INTRO))
            progressBar.setVisibility(View.GONE);
        else
            progressBar.setVisibility(View.VISIBLE);

        viewPager.setCurrentItem(page.index);

        // With a single value, the animator starts from the bar's current progress. For example,
        // moving from EMAIL to GSM animates 66 to 100 over pageSwitchAnimDuration milliseconds.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", page.progressOver100);
        progressAnimator.setDuration(pageSwitchAnimDuration);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.start();
    }

    // endregion

    // ------------------------------------------------------------------------
    //region Intro Fragment Listeners


    @Override
    public void onStartSignUpButtonClicked(SignUpPage1IntroFragment fragment) {
        // The intro's start button advances to PERSONAL, animating the bar from 0 to 33.
        setPage(Page.PERSONAL);
    }

    // endregion

    // ------------------------------------------------------------------------
    // region Personal Fragment Listener methods

    @Override
    public void termsTextClick() {
        listenerWeakReference.get().onTermsClick(this);
    }

    @Override
    public void onLoadingBegin(SignUpPage2PersonalFragment fragment) {
        // Every page's loading callbacks disable the back button while that page reports it is
        // loading and re-enable it at the end, so the user cannot step away during that time.
        UiUtil.disable(backButton);
    }

    @Override
    public void onLoadingEnd(SignUpPage2PersonalFragment fragment) {
        UiUtil.enable(backButton);
    }

    @Override
    public void onPersonalInfoCompleted(SignUpPage2PersonalFragment fragment, String name, String surname, String tckNo, LocalDate birthDate) {
        // Stores the personal fields before advancing, so registrationRequest already holds them
        // when the later pages complete.
        registrationRequest.name = name;
        registrationRequest.surname = surname;
        registrationRequest.tckNo = tckNo;
        registrationRequest.birthDate = birthDate;

        setPage(Page.EMAIL);
    }

    // endregion

    // ------------------------------------------------------------------------
    // region Email Fragment listeners
    @Override
    public void onLoadingBegin(SignUpPage3EmailFragment fragment) {
        UiUtil.disable(backButton);
    }

    @Override
    public void onLoadingEnd(SignUpPage3EmailFragment fragment) {
        UiUtil.enable(backButton);
    }

    @Override
    public void onEmailCompleted(SignUpPage3EmailFragment fragment, String email) {
        // Overwrites any earlier email, so going back and resubmitting keeps only the latest
        // value.
        registrationRequest.email = email;

        setPage(Page.GSM);
    }

    //endregion

    // ------------------------------------------------------------------------
    // region Gsm Fragment listeners
    @Override
    public void onLoadingBegin(SignUpPage4GsmFragment fragment) {
        UiUtil.disable(backButton);
    }

    @Override
    public void onLoadingEnd(SignUpPage4GsmFragment fragment) {
        UiUtil.enable(backButton);
    }

    @Override
    public void onGsmCompleted(SignUpPage4GsmFragment fragment, String gsm, boolean requestedCampaignNotifications) {
        registrationRequest.gsm = gsm;
        registrationRequest.requestedCampaignNotifications = requestedCampaignNotifications;
        // acknowledgementFlag is set to true whenever the GSM step completes, while
        // requestedCampaignNotifications takes the value the GSM page passed.
        registrationRequest.acknowledgementFlag = true;

        setPage(Page.CONFIRMATION);
    }

    // endregion

    // ------------------------------------------------------------------------
    // region Confirmation Fragment listeners
    @Override
    public void onSignUpCompleted(SignUpPage5ConfirmationFragment fragment) {
        // Only the stored email goes to the Activity; the rest of registrationRequest stays in
        // this fragment.
        listenerWeakReference.get().onSignUpCompleted(this, registrationRequest.email);
    }

    @Override
    public void onLoadingBegin(SignUpPage5ConfirmationFragment fragment) {
        UiUtil.disable(backButton);
    }

    @Override
    public void onLoadingEnd(SignUpPage5ConfirmationFragment fragment) {
        UiUtil.enable(backButton);
    }

    // endregion
}
