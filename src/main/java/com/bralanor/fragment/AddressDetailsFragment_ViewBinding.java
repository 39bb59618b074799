/*
 * Binds the views, click handlers and resource values of an AddressDetailsFragment from an
 * inflated layout, in the ButterKnife pattern. The constructor first lets BaseFragment_ViewBinding
 * bind its part, then looks up every required view by id, hooks the three buttons to fragment
 * methods and copies colors, drawables and strings into fragment fields. unbind undoes this in
 * reverse: it clears the fragment's view fields, detaches the listeners and then calls the base
 * unbind. One binding pairs with one fragment and can be unbound only once.
 */
package com.bralanor.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralanor.android.R;

import androidx.core.content.ContextCompat;

public class AddressDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AddressDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener; the back button has no fragment field, so
   * this and its two siblings are the only references the binding holds to the clicked views.
   */
  private View setPrimaryButtonView;

  private View deleteButtonView;

  private View backButtonView;

  /**
   * source must already contain the whole layout: each findRequiredView call throws when its id is
   * missing, and the quoted text names the field or method in that error.
   */
  public AddressDetailsFragment_ViewBinding(final AddressDetailsFragment target, View source) {
    // The base binding runs first, so its fields are already set before any subclass view is
    // looked up.
    super(target, source);

    this.target = target;

    // The context supplies colors and drawables and the resources supply strings; both are read
    // once, below.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_title, "field 'titleTextView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.address_details_scroll_view, "field 'scrollView'", ScrollView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.address_details_img_icon, "field 'iconImageView'", ImageView.class);
    target.shortNameTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_short_name, "field 'shortNameTextView'", TextView.class);
    target.countyCityTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_county_city, "field 'countyCityTextView'", TextView.class);
    target.receiverView = Utils.findRequiredView(source, R.id.address_details_vw_receiver, "field 'receiverView'");
    target.receiverTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_receiver, "field 'receiverTextView'", TextView.class);
    target.functionTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_function, "field 'functionTextView'", TextView.class);
    target.districtTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_district, "field 'districtTextView'", TextView.class);
    target.companyNameRow = Utils.findRequiredView(source, R.id.address_details_vw_company_name_row, "field 'companyNameRow'");
    target.companyNameTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_company_name, "field 'companyNameTextView'", TextView.class);
    target.departmentNameRow = Utils.findRequiredView(source, R.id.address_details_vw_department_name_row, "field 'departmentNameRow'");
    target.departmentNameTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_department_name, "field 'departmentNameTextView'", TextView.class);
    target.streetNameTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_street_name, "field 'streetNameTextView'", TextView.class);
    target.buildingNoTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_building_no, "field 'buildingNoTextView'", TextView.class);
    target.floorTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_floor, "field 'floorTextView'", TextView.class);
    target.apartmentNoTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_apartment_no, "field 'apartmentNoTextView'", TextView.class);
    target.countyTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_county, "field 'countyTextView'", TextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_city, "field 'cityTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_description, "field 'descriptionTextView'", TextView.class);
    target.fullAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_details_txt_full_address, "field 'fullAddressTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.address_details_prog_bar, "field 'progressBar'", ProgressBar.class);
    target.setPrimaryContainerView = Utils.findRequiredView(source, R.id.address_details_vw_set_primary_container, "field 'setPrimaryContainerView'");
    View view;
    // The description names both the field and the handler method, because one missing view breaks
    // both of them.
    view = Utils.findRequiredView(source, R.id.address_details_btn_set_primary, "field 'setPrimaryButton' and method 'setPrimaryButtonClicked'");
    // castView throws when the found view is not a Button, rather than leaving a wrongly typed
    // field.
    target.setPrimaryButton = Utils.castView(view, R.id.address_details_btn_set_primary, "field 'setPrimaryButton'", Button.class);
    setPrimaryButtonView = view;
    // The debouncing listener drops a second click that comes in before its reset has run, so a
    // quick double tap calls setPrimaryButtonClicked only once; the same holds for delete and
    // back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.setPrimaryButtonClicked(p0
        );
      }
    });
    target.setPrimaryProgressBar = Utils.findRequiredViewAsType(source, R.id.address_details_prog_bar_set_primary, "field 'setPrimaryProgressBar'", ProgressBar.class);
    target.deleteContainerView = Utils.findRequiredView(source, R.id.address_details_vw_delete_container, "field 'deleteContainerView'");
    view = Utils.findRequiredView(source, R.id.address_details_btn_delete, "field 'deleteButton' and method 'deleteAddressButtonClicked'");
    target.deleteButton = Utils.castView(view, R.id.address_details_btn_delete, "field 'deleteButton'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.deleteAddressButtonClicked(p0
        );
      }
    });
    target.deleteProgressBar = Utils.findRequiredViewAsType(source, R.id.address_details_prog_bar_delete, "field 'deleteProgressBar'", ProgressBar.class);
    // The back button binds only a method: no fragment field is set, so unbind has nothing of the
    // fragment to clear for it and only detaches the listener.
    view = Utils.findRequiredView(source, R.id.address_details_btn_back, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.backButtonClicked(p0
        );
      }
    });

    // These values are resolved once at bind time from the view's context; later theme or
    // configuration changes are not reflected until a new binding is made.
    target.gray124Color = ContextCompat.getColor(context, R.color.gray_124);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.homeIconDrawable = ContextCompat.getDrawable(context, R.drawable.common_home_icon);
    target.workIconDrawable = ContextCompat.getDrawable(context, R.drawable.common_work_icon);
    target.home = resources.getString(R.string.common_home);
    target.work = resources.getString(R.string.common_work);
    target.confirmDeleteMessage = resources.getString(R.string.address_details_delete_confirm);
    target.senderTitle = resources.getString(R.string.address_details_sender_title);
    target.receiverTitle = resources.getString(R.string.address_details_receiver_title);
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is cleared at once; a second unbind then finds null
    // and throws instead of nulling the fields twice.
    AddressDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colors, drawables and strings set in the constructor
    // stay in the fragment.
    target.titleTextView = null;
    target.scrollView = null;
    target.iconImageView = null;
    target.shortNameTextView = null;
    target.countyCityTextView = null;
    target.receiverView = null;
    target.receiverTextView = null;
    target.functionTextView = null;
    target.districtTextView = null;
    target.companyNameRow = null;
    target.companyNameTextView = null;
    target.departmentNameRow = null;
    target.departmentNameTextView = null;
    target.streetNameTextView = null;
    target.buildingNoTextView = null;
    target.floorTextView = null;
    target.apartmentNoTextView = null;
    target.countyTextView = null;
    target.cityTextView = null;
    target.descriptionTextView = null;
    target.fullAddressTextView = null;
    target.progressBar = null;
    target.setPrimaryContainerView = null;
    target.setPrimaryButton = null;
    target.setPrimaryProgressBar = null;
    target.deleteContainerView = null;
    target.deleteButton = null;
    target.deleteProgressBar = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener classes, which capture target.
    setPrimaryButtonView.setOnClickListener(null);
    setPrimaryButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The base binding is unbound last, the reverse of the constructor, where it bound first.
    super.unbind();
  }
}
