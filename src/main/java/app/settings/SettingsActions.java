/*
 * An immutable bundle of eight callbacks: five no-argument Function0 actions and three
 * one-argument Function1 handlers. equals compares all eight as values in a fixed order, hashCode
 * combines them in that same order, and toString prints them in it too. Two bundles built from
 * equal callbacks are therefore equal and hash alike, which lets code that compares bundles skip
 * work when nothing changed.
 */
package app.settings;

import app.navigation.ui.NavActionCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.ktor.utils.io.I_2;

public final class SettingsActions {

  public final Function0 onClickBack ;
  public final Function0 onClickVendorsCatalog ;
  public final Function0 onClickClearCache ;
  public final Function0 changeKeepConnection ;
  public final Function0 onChangeCropImage ;
  public final Function1 onChangeAppearance ;
  public final Function1 onChangeLanguage ;
  public final Function1 onClickChangeLanguage ;

  /**
   * The parameter types are narrower than the fields. onClickBack must be a NavActionCallback, and
   * changeKeepConnection, onClickClearCache and onChangeCropImage must be SettingsActionRef. Only
   * onClickVendorsCatalog and the three Function1 handlers accept any function. The assignments
   * follow a different order from the declarations but set every field exactly once.
   */
  public SettingsActions(NavActionCallback onClickBack, SettingsActionRef changeKeepConnection, Function0  onClickVendorsCatalog, SettingsActionRef onClickClearCache, SettingsActionRef onChangeCropImage, Function1 onChangeAppearance, Function1 onChangeLanguage, Function1 onClickChangeLanguage) {
    this.onClickBack = onClickBack;
    this.onChangeAppearance = onChangeAppearance;
    this.changeKeepConnection = changeKeepConnection;
    this.onClickVendorsCatalog = onClickVendorsCatalog;
    this.onChangeLanguage = onChangeLanguage;
    this.onClickClearCache = onClickClearCache;
    this.onClickChangeLanguage = onClickChangeLanguage;
    this.onChangeCropImage = onChangeCropImage;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SettingsActions)) {
      return false;
    }
    SettingsActions other = ((SettingsActions) obj);

    // onClickBack alone gets an explicit null branch: two nulls match, and a null on one side only
    // makes the result false. The other seven pairs go straight to I_2.B.
    Function0 mine = this.onClickBack;
    Function0 theirs = other.onClickBack;
    if (mine == null) {
      if (theirs != null) {
        return false;
      }
    }
    else if (!I_2.B(mine, theirs)) {
      return false;
    }
    if (!I_2.B(this.onChangeAppearance, other.onChangeAppearance)) {
      return false;
    }
    if (!I_2.B(this.changeKeepConnection, other.changeKeepConnection)) {
      return false;
    }
    if (!I_2.B(this.onClickVendorsCatalog, other.onClickVendorsCatalog)) {
      return false;
    }
    // Evaluation stops at the first pair that differs, so later callbacks are not compared.
    return I_2.B(this.onChangeLanguage, other.onChangeLanguage) && I_2.B(this.onClickClearCache, other.onClickClearCache) && I_2.B(this.onClickChangeLanguage, other.onClickChangeLanguage) && I_2.B(this.onChangeCropImage, other.onChangeCropImage);
  }

  @Override
  public int hashCode() {

    // This is the usual 31-multiplier fold over all eight fields, in the same order as equals. It
    // calls hashCode on every field, so every callback must be non-null when hashing.
    return (((((((this.onClickBack.hashCode() * 31 + this.onChangeAppearance.hashCode()) * 31
        + this.changeKeepConnection.hashCode()) * 31
        + this.onClickVendorsCatalog.hashCode()) * 31
        + this.onChangeLanguage.hashCode()) * 31
        + this.onClickClearCache.hashCode()) * 31
        + this.onClickChangeLanguage.hashCode()) * 31)
        + this.onChangeCropImage.hashCode();
  }

  @Override
  public String toString() {
    Function0 back = this.onClickBack;
    Function1 appearance = this.onChangeAppearance;
    Function0 keepConnection = this.changeKeepConnection;
    Function0 vendorsCatalog = this.onClickVendorsCatalog;

    Function1 language = this.onChangeLanguage;
    Function0 clearCache = this.onClickClearCache;

    Function1 changeLanguage = this.onClickChangeLanguage;
    Function0 cropImage = this.onChangeCropImage;
    // Fields are printed in the order equals uses, not in declaration order, each through its own
    // toString.
    return "SettingsActions(onClickBack=" + (Object)back + ", onChangeAppearance=" + (Object)appearance + ", changeKeepConnection=" + (Object)keepConnection + ", onClickVendorsCatalog=" + (Object)vendorsCatalog + ", onChangeLanguage=" + (Object)language + ", onClickClearCache=" + (Object)clearCache + ", onClickChangeLanguage=" + (Object)changeLanguage + ", onChangeCropImage=" + (Object)cropImage + ")";
  }
}
