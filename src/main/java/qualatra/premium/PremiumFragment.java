/*
 * Dialog fragment for the premium offer. onViewCreated wires the close, restore and purchase
 * buttons to static handlers that act only when the host activity has the expected type. onStart,
 * when the host is a Marker, observes its purchase LiveData on the view lifecycle and writes the
 * product's formatted one-time price into a text view. Instances come from the nested Factory,
 * which attaches an empty arguments Bundle.
 */
package qualatra.premium;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import qualatra.billing.Marker;
import qualatra.dialogs.WrapDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;

public final class PremiumFragment
  extends WrapDialogFragment
{
  /**
   * Built through the public constructor that takes a DefaultConstructorMarker; null is passed and
   * ignored.
   */
  public static final Factory FACTORY = new Factory(null);
  
  /**
   * Each call returns a new fragment with an empty Bundle as its arguments.
   */
  public static final PremiumFragment newInstance()
  {
    return FACTORY.create();
  }
  
  /**
   * Adapts the LiveData observer callback to the Kotlin function; a null function makes
   * checkNotNullParameter throw.
   */
  private static final void invokeObserver(Function1 paramFunction1, Object paramObject)
  {
    Intrinsics.checkNotNullParameter(paramFunction1, "$tmp0");
    paramFunction1.invoke(paramObject);
  }
  
  private static final void onCloseClick(PremiumFragment paramPremiumFragment, View paramView)
  {
    Intrinsics.checkNotNullParameter(paramPremiumFragment, "this$0");
    paramPremiumFragment.dismiss();
  }
  
  private static final void onPurchaseClick(PremiumFragment paramPremiumFragment, View paramView)
  {
    Intrinsics.checkNotNullParameter(paramPremiumFragment, "this$0");
    // The handler does nothing unless the host is a BaseActivity, including when getActivity returns null.
    FragmentActivity localActivity = paramPremiumFragment.getActivity();
    if ((localActivity instanceof BaseActivity)) {
      ((BaseActivity)localActivity).openPremiumFeatures();
    }
  }
  
  /**
   * Calls onUpgradeClicked only when the host is a Marker; otherwise the click does nothing.
   */
  private static final void onRestoreClick(PremiumFragment paramPremiumFragment, View paramView)
  {
    Intrinsics.checkNotNullParameter(paramPremiumFragment, "this$0");
    FragmentActivity localActivity = paramPremiumFragment.getActivity();
    if ((localActivity instanceof Marker)) {
      ((Marker)localActivity).onUpgradeClicked();
    }
  }
  
  @Override
  public int getLayoutResId()
  {
    return 2131558443;
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    FragmentActivity localActivity = getActivity();
    // Hosts that are not a Marker get no observer, so the price view keeps whatever the layout
    // gives it.
    if ((localActivity instanceof Marker))
    {
      LiveData localLiveData = ((Marker)localActivity).getPurchasesLiveData();
      // Throws if getPurchasesLiveData returned null.
      Intrinsics.checkNotNullExpressionValue(localLiveData, "activity.premiumPurchase");
      // Ties the observer to the view's lifecycle, so it stops when the view is destroyed; this
      // call throws IllegalStateException when the fragment has no view.
      LifecycleOwner localLifecycleOwner = getViewLifecycleOwner();
      
      class PurchaseObserver
        extends Lambda
        implements Function1
      {
        public PurchaseObserver()
        {
          // Arity one: the function takes the single emitted value.
          super(1);
        }
        
        public final void showPurchaseDetails(com.android.billingclient.api.ProductDetails paramDetails)
        {
          TextView localTextView = null;
          com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails localNested;
          String localText;
          // The price text is null when no details arrive or the product has no one-time offer;
          // setText(null) then shows an empty label.
          if (paramDetails != null && (localNested = paramDetails.getOneTimePurchaseOfferDetails()) != null) {
            localText = localNested.getFormattedPrice();
          } else {
            localText = null;
          }
          View localView = PremiumFragment.this.getView();
          // getView may return null when no view exists, and then the update is skipped.
          if (localView != null) {
            localTextView = (TextView)localView.findViewById(2131362594);
          }
          if (localTextView != null) {
            // 0 is View.VISIBLE, so the label is shown even when its text is null.
            localTextView.setVisibility(0);
          }
          if (localTextView != null) {
            localTextView.setText(localText);
          }
        }
        
        @Override
        public Object invoke(Object paramAnonymousObject)
        {
          // Each emitted value must be a ProductDetails or null, or this cast throws
          // ClassCastException.
          showPurchaseDetails((com.android.billingclient.api.ProductDetails)paramAnonymousObject);
          return Unit.INSTANCE;
        }
      }
      Function1 localFunction1 = new PurchaseObserver();
      // onStart runs each time the fragment starts; clearing this owner's observers first keeps
      // one observer rather than adding another on every start.
      localLiveData.removeObservers(localLifecycleOwner);
      localLiveData.observe(localLifecycleOwner, paramObject -> invokeObserver(localFunction1, paramObject));
    }
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramView, "view");
    super.onViewCreated(paramView, paramBundle);
    PremiumFragment localPremiumFragment = this;
    // Each handler gets this fragment, so the static methods can dismiss it or reach its activity.
    paramView.findViewById(2131362709).setOnClickListener(paramClickedView -> onCloseClick(localPremiumFragment, paramClickedView));
    paramView.findViewById(2131361843).setOnClickListener(paramClickedView -> onRestoreClick(localPremiumFragment, paramClickedView));
    paramView.findViewById(2131362307).setOnClickListener(paramClickedView -> onPurchaseClick(localPremiumFragment, paramClickedView));
  }
  
  public static final class Factory
  {
    private Factory() {}
    
    /**
     * Kotlin's synthetic constructor; the marker argument is ignored.
     */
    public Factory(DefaultConstructorMarker paramDefaultConstructorMarker)
    {
      this();
    }
    
    public final PremiumFragment create()
    {
      // An empty Bundle is still set, so getArguments returns a non-null value.
      Bundle localBundle = new Bundle();
      PremiumFragment localPremiumFragment = new PremiumFragment();
      localPremiumFragment.setArguments(localBundle);
      return localPremiumFragment;
    }
  }
}
