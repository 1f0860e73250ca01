/*
 * Holds typed references to the views the app needs from the fragment_customer_add_message layout,
 * whose root must be a LinearLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already-inflated root to bind. Both paths end in bind, which looks up
 * all 39 child views by id and only then calls the private constructor. Construction fails with a
 * NullPointerException naming the first missing id, so every public field of a returned instance
 * is non-null. The object keeps no state beyond these final references.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is fixed at
 * construction, so a binding always points at the views of the one root it was built from.
 */
public final class FragmentCustomerAddMessageBinding implements ViewBinding {
  /**
   * Holds the root exactly as passed to bind, after the cast to LinearLayout; getRoot hands back
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RadioButton fields, such as this one, are plain view references. The binding neither
   * groups them nor reads or sets which one is checked.
   */
  @NonNull
  public final RadioButton choseBeiGao;

  @NonNull
  public final RadioButton choseBeiGaoRen;

  @NonNull
  public final RadioButton choseBeiHaiRen;

  @NonNull
  public final RadioButton choseCompany;

  @NonNull
  public final RadioButton choseCounselorLegalPerson;

  @NonNull
  public final RadioButton choseCounselorNaturalPerson;

  /**
   * The LinearLayout fields are containers, distinct from the input views. Several pair with an
   * EditText of the same stem, such as contractEntrustedAddress with
   * contractEntrustedAddressInput, so a caller can reach both the whole row and its text field.
   */
  @NonNull
  public final LinearLayout choseIdentity;

  @NonNull
  public final LinearLayout choseIdentityType;

  @NonNull
  public final RadioButton choseNature;

  @NonNull
  public final RadioButton choseYuanGao;

  @NonNull
  public final LinearLayout companyName;

  @NonNull
  public final EditText companySingalName;

  @NonNull
  public final LinearLayout contract;

  @NonNull
  public final LinearLayout contractEntrustedAddress;

  @NonNull
  public final EditText contractEntrustedAddressInput;

  @NonNull
  public final LinearLayout contractEntrustedAgent;

  @NonNull
  public final EditText contractEntrustedAgentInput;

  @NonNull
  public final LinearLayout contractEntrustedFax;

  @NonNull
  public final EditText contractEntrustedFaxInput;

  @NonNull
  public final LinearLayout contractEntrustedPhone;

  @NonNull
  public final EditText contractEntrustedPhoneInput;

  @NonNull
  public final EditText contractHiringOutside;

  @NonNull
  public final LinearLayout counselorChoseLegalIdentity;

  /**
   * This is the only Button among the fields; the binding attaches no click handling to it.
   */
  @NonNull
  public final Button homePageCommit;

  @NonNull
  public final EditText homePageIdcardName;

  @NonNull
  public final EditText homePagePersonlPhone;

  @NonNull
  public final RadioButton homePageSelconMinshi;

  @NonNull
  public final RadioButton homePageSelconXingshi;

  @NonNull
  public final RadioButton homePageSelconXingzheng;

  @NonNull
  public final EditText homePageSinglePersonalName;

  @NonNull
  public final LinearLayout idcardNumber;

  @NonNull
  public final LinearLayout legalRepresentative;

  @NonNull
  public final EditText legalRepresentativeInput;

  @NonNull
  public final LinearLayout personalName;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final LinearLayout weituoChoseType;

  @NonNull
  public final LinearLayout xingshiFriend;

  @NonNull
  public final EditText xingshiFriendShip;

  /**
   * Declared as a plain TextView, unlike the EditText fields, so the binding exposes it with the
   * TextView type rather than as an EditText.
   */
  @NonNull
  public final TextView xingshiFriendTitle;

  /**
   * The constructor only stores references and does no checks, relying on bind having rejected
   * nulls. Many parameters share a type, for example the RadioButtons and the EditTexts, so
   * swapping two arguments in the bind call would still compile but would bind fields to the wrong
   * views.
   */
  private FragmentCustomerAddMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton choseBeiGao, @NonNull RadioButton choseBeiGaoRen,
      @NonNull RadioButton choseBeiHaiRen, @NonNull RadioButton choseCompany,
      @NonNull RadioButton choseCounselorLegalPerson,
      @NonNull RadioButton choseCounselorNaturalPerson, @NonNull LinearLayout choseIdentity,
      @NonNull LinearLayout choseIdentityType, @NonNull RadioButton choseNature,
      @NonNull RadioButton choseYuanGao, @NonNull LinearLayout companyName,
      @NonNull EditText companySingalName, @NonNull LinearLayout contract,
      @NonNull LinearLayout contractEntrustedAddress,
      @NonNull EditText contractEntrustedAddressInput,
      @NonNull LinearLayout contractEntrustedAgent,
      @NonNull EditText contractEntrustedAgentInput, @NonNull LinearLayout contractEntrustedFax,
      @NonNull EditText contractEntrustedFaxInput, @NonNull LinearLayout contractEntrustedPhone,
      @NonNull EditText contractEntrustedPhoneInput, @NonNull EditText contractHiringOutside,
      @NonNull LinearLayout counselorChoseLegalIdentity, @NonNull Button homePageCommit,
      @NonNull EditText homePageIdcardName, @NonNull EditText homePagePersonlPhone,
      @NonNull RadioButton homePageSelconMinshi, @NonNull RadioButton homePageSelconXingshi,
      @NonNull RadioButton homePageSelconXingzheng,
      @NonNull EditText homePageSinglePersonalName, @NonNull LinearLayout idcardNumber,
      @NonNull LinearLayout legalRepresentative, @NonNull EditText legalRepresentativeInput,
      @NonNull LinearLayout personalName, @NonNull LinearLayout phone,
      @NonNull LinearLayout weituoChoseType, @NonNull LinearLayout xingshiFriend,
      @NonNull EditText xingshiFriendShip, @NonNull TextView xingshiFriendTitle) {
    this.rootView = rootView;
    this.choseBeiGao = choseBeiGao;
    this.choseBeiGaoRen = choseBeiGaoRen;
    this.choseBeiHaiRen = choseBeiHaiRen;
    this.choseCompany = choseCompany;
    this.choseCounselorLegalPerson = choseCounselorLegalPerson;
    this.choseCounselorNaturalPerson = choseCounselorNaturalPerson;
    this.choseIdentity = choseIdentity;
    this.choseIdentityType = choseIdentityType;
    this.choseNature = choseNature;
    this.choseYuanGao = choseYuanGao;
    this.companyName = companyName;
    this.companySingalName = companySingalName;
    this.contract = contract;
    this.contractEntrustedAddress = contractEntrustedAddress;
    this.contractEntrustedAddressInput = contractEntrustedAddressInput;
    this.contractEntrustedAgent = contractEntrustedAgent;
    this.contractEntrustedAgentInput = contractEntrustedAgentInput;
    this.contractEntrustedFax = contractEntrustedFax;
    this.contractEntrustedFaxInput = contractEntrustedFaxInput;
    this.contractEntrustedPhone = contractEntrustedPhone;
    this.contractEntrustedPhoneInput = contractEntrustedPhoneInput;
    this.contractHiringOutside = contractHiringOutside;
    this.counselorChoseLegalIdentity = counselorChoseLegalIdentity;
    this.homePageCommit = homePageCommit;
    this.homePageIdcardName = homePageIdcardName;
    this.homePagePersonlPhone = homePagePersonlPhone;
    this.homePageSelconMinshi = homePageSelconMinshi;
    this.homePageSelconXingshi = homePageSelconXingshi;
    this.homePageSelconXingzheng = homePageSelconXingzheng;
    this.homePageSinglePersonalName = homePageSinglePersonalName;
    this.idcardNumber = idcardNumber;
    this.legalRepresentative = legalRepresentative;
    this.legalRepresentativeInput = legalRepresentativeInput;
    this.personalName = personalName;
    this.phone = phone;
    this.weituoChoseType = weituoChoseType;
    this.xingshiFriend = xingshiFriend;
    this.xingshiFriendShip = xingshiFriendShip;
    this.xingshiFriendTitle = xingshiFriendTitle;
  }

  /**
   * Returns the same LinearLayout given to bind. It narrows ViewBinding's View return type so
   * callers get the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and attachToParent false. With no parent,
   * the inflater has no container to build LayoutParams from, so the root's layout_ attributes
   * from the XML are not applied as LayoutParams at this point.
   */
  @NonNull
  public static FragmentCustomerAddMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null because
   * it is dereferenced to add the view. With parent null and attachToParent false, the result is
   * the same as the one-argument form.
   */
  @NonNull
  public static FragmentCustomerAddMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams that
    // match the parent's type. It still returns the layout's own root rather than the parent, and
    // that root is what bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_customer_add_message, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, so the view is added with the LayoutParams
      // created above. It also happens before bind runs, so if a view turns out to be missing, the
      // root is already inside parent when the exception is thrown.
      parent.addView(root);
    }
    // All id checks happen in bind, and any exception from it propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * Accepts a root from any source, but that root must be a LinearLayout and must contain all 39
   * ids. findViewById searches the root and its descendants, so each id may sit at any depth.
   * Assigning the result to a typed local also casts it, so a view with the right id but the wrong
   * class throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentCustomerAddMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a way out: the break leaves id set to the value
    // just tried and skips the return inside. Only the success path reaches the constructor call,
    // so the code after the block runs solely on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one in the sequence is named. For example, if both chose_company
      // and phone were absent, the message would name chose_company.
      id = R.id.chose_bei_gao;
      RadioButton choseBeiGao = rootView.findViewById(id);
      if (choseBeiGao == null) {
        break missingId;
      }

      id = R.id.chose_bei_gao_ren;
      RadioButton choseBeiGaoRen = rootView.findViewById(id);
      if (choseBeiGaoRen == null) {
        break missingId;
      }

      id = R.id.chose_bei_hai_ren;
      RadioButton choseBeiHaiRen = rootView.findViewById(id);
      if (choseBeiHaiRen == null) {
        break missingId;
      }

      id = R.id.chose_company;
      RadioButton choseCompany = rootView.findViewById(id);
      if (choseCompany == null) {
        break missingId;
      }

      id = R.id.chose_counselor_legal_person;
      RadioButton choseCounselorLegalPerson = rootView.findViewById(id);
      if (choseCounselorLegalPerson == null) {
        break missingId;
      }

      id = R.id.chose_counselor_natural_person;
      RadioButton choseCounselorNaturalPerson = rootView.findViewById(id);
      if (choseCounselorNaturalPerson == null) {
        break missingId;
      }

      id = R.id.chose_identity;
      LinearLayout choseIdentity = rootView.findViewById(id);
      if (choseIdentity == null) {
        break missingId;
      }

      id = R.id.chose_identity_type;
      LinearLayout choseIdentityType = rootView.findViewById(id);
      if (choseIdentityType == null) {
        break missingId;
      }

      id = R.id.chose_nature;
      RadioButton choseNature = rootView.findViewById(id);
      if (choseNature == null) {
        break missingId;
      }

      id = R.id.chose_yuan_gao;
      RadioButton choseYuanGao = rootView.findViewById(id);
      if (choseYuanGao == null) {
        break missingId;
      }

      id = R.id.company_name;
      LinearLayout companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_singal_name;
      EditText companySingalName = rootView.findViewById(id);
      if (companySingalName == null) {
        break missingId;
      }

      id = R.id.contract;
      LinearLayout contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.contract_entrusted_address;
      LinearLayout contractEntrustedAddress = rootView.findViewById(id);
      if (contractEntrustedAddress == null) {
        break missingId;
      }

      id = R.id.contract_entrusted_address_input;
      EditText contractEntrustedAddressInput = rootView.findViewById(id);
      if (contractEntrustedAddressInput == null) {
        break missingId;
      }

      id = R.id.contract_entrusted_agent;
      LinearLayout contractEntrustedAgent = rootView.findViewById(id);
      if (contractEntrustedAgent == null) {
        break missingId;
      }

      id = R.id.contract_entrusted_agent_input;
      EditText contractEntrustedAgentInput = rootView.findViewById(id);
      if (contractEntrustedAgentInput == null) {
        break missingId;
      }

      id = R.id.contract_entrusted_fax;
      LinearLayout contractEntrustedFax = rootView.findViewById(id);
      if (contractEntrustedFax == null) {
        break missingId;
      }

      id = R.id.contract_entrusted_fax_input;
      EditText contractEntrustedFaxInput = rootView.findViewById(id);
      if (contractEntrustedFaxInput == null) {
        break missingId;
      }

      id = R.id.contract_entrusted_phone;
      LinearLayout contractEntrustedPhone = rootView.findViewById(id);
      if (contractEntrustedPhone == null) {
        break missingId;
      }

      id = R.id.contract_entrusted_phone_input;
      EditText contractEntrustedPhoneInput = rootView.findViewById(id);
      if (contractEntrustedPhoneInput == null) {
        break missingId;
      }

      id = R.id.contract_hiring_outside;
      EditText contractHiringOutside = rootView.findViewById(id);
      if (contractHiringOutside == null) {
        break missingId;
      }

      id = R.id.counselor_chose_legal_identity;
      LinearLayout counselorChoseLegalIdentity = rootView.findViewById(id);
      if (counselorChoseLegalIdentity == null) {
        break missingId;
      }

      id = R.id.home_page_commit;
      Button homePageCommit = rootView.findViewById(id);
      if (homePageCommit == null) {
        break missingId;
      }

      id = R.id.home_page_idcard_name;
      EditText homePageIdcardName = rootView.findViewById(id);
      if (homePageIdcardName == null) {
        break missingId;
      }

      id = R.id.home_page_personl_phone;
      EditText homePagePersonlPhone = rootView.findViewById(id);
      if (homePagePersonlPhone == null) {
        break missingId;
      }

      id = R.id.home_page_selcon_minshi;
      RadioButton homePageSelconMinshi = rootView.findViewById(id);
      if (homePageSelconMinshi == null) {
        break missingId;
      }

      id = R.id.home_page_selcon_xingshi;
      RadioButton homePageSelconXingshi = rootView.findViewById(id);
      if (homePageSelconXingshi == null) {
        break missingId;
      }

      id = R.id.home_page_selcon_xingzheng;
      RadioButton homePageSelconXingzheng = rootView.findViewById(id);
      if (homePageSelconXingzheng == null) {
        break missingId;
      }

      id = R.id.home_page_single_personal_name;
      EditText homePageSinglePersonalName = rootView.findViewById(id);
      if (homePageSinglePersonalName == null) {
        break missingId;
      }

      id = R.id.idcard_number;
      LinearLayout idcardNumber = rootView.findViewById(id);
      if (idcardNumber == null) {
        break missingId;
      }

      id = R.id.legal_representative;
      LinearLayout legalRepresentative = rootView.findViewById(id);
      if (legalRepresentative == null) {
        break missingId;
      }

      id = R.id.legal_representative_input;
      EditText legalRepresentativeInput = rootView.findViewById(id);
      if (legalRepresentativeInput == null) {
        break missingId;
      }

      id = R.id.personal_name;
      LinearLayout personalName = rootView.findViewById(id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayout phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.weituo_chose_type;
      LinearLayout weituoChoseType = rootView.findViewById(id);
      if (weituoChoseType == null) {
        break missingId;
      }

      id = R.id.xingshi_friend;
      LinearLayout xingshiFriend = rootView.findViewById(id);
      if (xingshiFriend == null) {
        break missingId;
      }

      id = R.id.xingshi_friend_ship;
      EditText xingshiFriendShip = rootView.findViewById(id);
      if (xingshiFriendShip == null) {
        break missingId;
      }

      id = R.id.xingshi_friend_title;
      TextView xingshiFriendTitle = rootView.findViewById(id);
      if (xingshiFriendTitle == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned non-null. The root is cast to LinearLayout here,
      // after every id check, so a root of another type that contains all the ids fails at this
      // point with ClassCastException.
      return new FragmentCustomerAddMessageBinding((LinearLayout) rootView, choseBeiGao,
          choseBeiGaoRen, choseBeiHaiRen, choseCompany, choseCounselorLegalPerson,
          choseCounselorNaturalPerson, choseIdentity, choseIdentityType, choseNature, choseYuanGao,
          companyName, companySingalName, contract, contractEntrustedAddress,
          contractEntrustedAddressInput, contractEntrustedAgent, contractEntrustedAgentInput,
          contractEntrustedFax, contractEntrustedFaxInput, contractEntrustedPhone,
          contractEntrustedPhoneInput, contractHiringOutside, counselorChoseLegalIdentity,
          homePageCommit, homePageIdcardName, homePagePersonlPhone, homePageSelconMinshi,
          homePageSelconXingshi, homePageSelconXingzheng, homePageSinglePersonalName, idcardNumber,
          legalRepresentative, legalRepresentativeInput, personalName, phone, weituoChoseType,
          xingshiFriend, xingshiFriendShip, xingshiFriendTitle);
    }
    // Converts the numeric id into its full resource name (package, type and entry) for the
    // message. getResourceName itself throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a custom type, so callers that want
    // to handle it must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
