package qualatra.premium;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import qualatra.ads2.AdsActivity;
import qualatra.dialogs.WrapDialogFragment;

import java.io.CharArrayWriter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Shows a view supplied by the caller inside this dialog, and detaches that view again when onDestroyView
 * runs.
 */
public class EmbeddedViewFragment
  extends WrapDialogFragment
{
  protected CharArrayWriter charWriter;
  protected ObjectOutputStream objectOutput;
  private View contentView;
  private Long storedValue;
  
  private ObjectInputStream openObjectInput()
  {
    return null;
  }
  
  private OutputStream openOutput()
  {
    return null;
  }
  
  /**
   * The view is held only in a field, not in the arguments, so a fragment recreated by the system
   * has a null contentView and goes down the dismiss path.
   */
  public static EmbeddedViewFragment newInstance(View paramView)
  {
    EmbeddedViewFragment localEmbeddedViewFragment = new EmbeddedViewFragment();
    localEmbeddedViewFragment.contentView = paramView;
    return localEmbeddedViewFragment;
  }
  
  public Class getContentClass()
  {
    return null;
  }
  
  @Override
  public int getLayoutResId()
  {
    return 2131558634;
  }
  
  public Double getOffset()
  {
    return null;
  }
  
  @Override
  public void onDestroyView()
  {
    // Detaching lets the same view be added to another parent later; addView throws
    // IllegalStateException for a child that still has a parent.
    if (this.contentView != null)
    {
      ViewParent localViewParent = this.contentView.getParent();
      if ((localViewParent instanceof ViewGroup)) {
        ((ViewGroup)localViewParent).removeView(this.contentView);
      }
    }
    super.onDestroyView();
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    final FragmentActivity localActivity;
    if (this.contentView == null)
    {
      dismiss();
    }
    else
    {
      localActivity = getActivity();
      if ((localActivity instanceof AdsActivity))
      {
        ViewGroup localViewGroup = (ViewGroup)paramView.findViewById(2131362401);
        // Clears anything added by an earlier onViewCreated, so the view is never added twice.
        localViewGroup.removeAllViews();
        // -1 is MATCH_PARENT, so the view fills the container in both directions.
        localViewGroup.addView(this.contentView, new ViewGroup.LayoutParams(-1, -1));
        paramView.findViewById(2131362434).setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View paramAnonymousView)
          {
            EmbeddedViewFragment.this.dismiss();
          }
        });
        paramView.findViewById(2131361832).setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View paramAnonymousView)
          {
            EmbeddedViewFragment.this.dismiss();
            // Captured as final so this listener can finish the host after dismiss.
            localActivity.finish();
          }
        });
      }
      else
      {
        dismiss();
        localActivity.finish();
      }
    }
  }
}
