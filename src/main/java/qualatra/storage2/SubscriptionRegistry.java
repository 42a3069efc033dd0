/*
 * Keeps keyed runnables tied to an activity and runs each one when that activity stops. subscribe
 * records a subscription in the global map and in the activity's StopCallback, which is found or
 * created through the Play services lifecycle fragment. unsubscribe removes it from both. When the
 * activity stops, its StopCallback runs every pending runnable and then unsubscribes each key from
 * the registry. The registry map is guarded by lock, and each callback's list by that list's own
 * monitor.
 */
package qualatra.storage2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionRegistry {
  public static final SubscriptionRegistry instance = new SubscriptionRegistry();
  public final Object lock = new Object();
  /**
   * One subscription per key. Subscribing again with the same key replaces the map entry.
   */
  public final Map<Object, Subscription> subscriptions = new HashMap();

  public static SubscriptionRegistry getInstance() {
    return instance;
  }

  public void unsubscribe(Object key) {
    synchronized (this.lock) {
      // An unknown key does nothing.
      Subscription subscription = this.subscriptions.remove(key);
      if (subscription != null)
        StopCallback.getOrCreate(subscription.getActivity()).remove(subscription); 
      return;
    } 
  }

  public void subscribe(Activity activity, Object key, Runnable runnable) {
    synchronized (this.lock) {
      Subscription subscription = new Subscription(activity, runnable, key);
      StopCallback.getOrCreate(activity).add(subscription);
      this.subscriptions.put(key, subscription);
      return;
    } 
  }

  // Runs and drops all registered subscriptions when the activity stops.
  public static class StopCallback extends LifecycleCallback {
    public final List<Subscription> subscriptions = new ArrayList();

    public StopCallback(LifecycleFragment fragment) {
      super(fragment);
      // Registering under this fixed name is what lets getOrCreate find the callback later on the
      // same fragment.
      this.mLifecycleFragment.addCallback("StorageOnStopCallback", this);
    }

    public static StopCallback getOrCreate(Activity activity) {
      LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(activity));
      StopCallback stopCallback = fragment.getCallbackOrNull("StorageOnStopCallback", StopCallback.class);
      // A new callback registers itself in its constructor, so the next lookup for this activity
      // finds it.
      return (stopCallback == null) ? new StopCallback(fragment) : stopCallback;
    }

    @Override
    public void onStop() {
      ArrayList<Subscription> list;
      // The list is copied and cleared under the lock, and the runnables run outside it. This
      // matters because unsubscribe calls remove on this list, which would otherwise change it
      // during the loop.
      synchronized (this.subscriptions) {
        list = new ArrayList<>(this.subscriptions);
        this.subscriptions.clear();
      } 
      for (Subscription subscription : list) {
        if (subscription == null)
          continue; 
        Log.d("StorageOnStopCallback", "removing subscription from activity.");
        subscription.getRunnable().run();
        // Drops the registry entry. Its remove on this callback finds nothing, since the list was
        // already cleared.
        SubscriptionRegistry.getInstance().unsubscribe(subscription.getKey());
      } 
    }

    public void add(SubscriptionRegistry.Subscription subscription) {
      synchronized (this.subscriptions) {
        this.subscriptions.add(subscription);
        return;
      } 
    }

    public void remove(SubscriptionRegistry.Subscription subscription) {
      synchronized (this.subscriptions) {
        this.subscriptions.remove(subscription);
        return;
      } 
    }
  }

  public static class Subscription {
    public final Activity activity;

    public final Runnable runnable;

    public final Object key;

    public Subscription(Activity activity, Runnable runnable, Object key) {
      this.activity = activity;
      this.runnable = runnable;
      this.key = key;
    }

    public boolean equals(Object object) {
      if (!(object instanceof Subscription))
        return false; 
      Subscription other = (Subscription) object;
      // Equality needs equal keys plus the same runnable and activity instances. A null key in
      // other throws.
      return other.key.equals(this.key) && other.runnable == this.runnable && other.activity == this.activity;
    }

    public Activity getActivity() {
      return this.activity;
    }

    public Object getKey() {
      return this.key;
    }

    public Runnable getRunnable() {
      return this.runnable;
    }

    public int hashCode() {
      // Hashes the key only, which stays consistent with equals because equal subscriptions always
      // have equal keys.
      return this.key.hashCode();
    }
  }
}
