/*
 * A static initializer fills two SparseArrays keyed by layout resource id, one with the expected
 * root tag and one with a constructor reference. getDataBinder finds the factory, compares the
 * root view's tag with the stored string and builds the binding. getLayoutId searches the tags to
 * turn a tag back into its id. Layout ids not registered here yield null or 0 instead of an error.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.lanrotro.basicmodule.R;
import com.lanrotro.basicmodule.databinding.DialogTodayReconmmendBindingImpl;
import com.lanrotro.core.databinding.ActivityMainBindingImpl;
import com.lanrotro.core.databinding.ActivitySplashBindingImpl;
import com.lanrotro.indexmodule.databinding.ActivitySearchBindingImpl;
import com.lanrotro.loginmodule.databinding.ActivityLoginBindingImpl;
import com.lanrotro.mymodule.databinding.ActivityOnlineCustomerServiceBindingImpl;
import com.lanrotro.mymodule.databinding.ActivitySettingBindingImpl;
import com.lanrotro.mymodule.databinding.FragmentMyBindingImpl;
import com.lanrotro.mymodule.databinding.ItemCustomerReplyBindingImpl;
import com.lanrotro.redenvelope.databinding.ActivityBillBindingImpl;
import com.lanrotro.shareprize.databinding.ItemSharePrizeBindingImpl;

/** The mapper that DataBindingUtil loads: it maps each layout and its "layout/name_0" root tag to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Matches the constructor of each binding class here, so a reference like
     * ActivityMainBindingImpl::new can be stored as a value.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * TAGS and FACTORIES hold the same keys because add writes both, which lets getDataBinder read
     * TAGS without a null check once a factory is found.
     */
    private static final SparseArray<String> TAGS = new SparseArray<>();
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

    private static void add(int layoutId, String name, Factory factory) {
        // For example activity_main is stored as "layout/activity_main_0".
        TAGS.put(layoutId, "layout/" + name + "_0");
        FACTORIES.put(layoutId, factory);
    }

    static {
        add(R.layout.dialog_today_reconmmend, "dialog_today_reconmmend", DialogTodayReconmmendBindingImpl::new);
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        add(R.layout.activity_splash, "activity_splash", ActivitySplashBindingImpl::new);
        add(R.layout.activity_search, "activity_search", ActivitySearchBindingImpl::new);
        add(R.layout.activity_login, "activity_login", ActivityLoginBindingImpl::new);
        add(R.layout.activity_online_customer_service, "activity_online_customer_service", ActivityOnlineCustomerServiceBindingImpl::new);
        add(R.layout.activity_setting, "activity_setting", ActivitySettingBindingImpl::new);
        add(R.layout.fragment_my, "fragment_my", FragmentMyBindingImpl::new);
        add(R.layout.item_customer_reply, "item_customer_reply", ItemCustomerReplyBindingImpl::new);
        add(R.layout.activity_bill, "activity_bill", ActivityBillBindingImpl::new);
        add(R.layout.item_share_prize, "item_share_prize", ItemSharePrizeBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id returns null before the tag is read.
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The stored string is the receiver of equals, so a tag of another type fails the
        // comparison and throws here.
        if (!TAGS.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root lookups return null for every layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan in key order; a null or unknown tag matches nothing and returns 0, which is
        // never a valid resource id.
        for (int i = 0; i < TAGS.size(); i++) {
            if (TAGS.valueAt(i).equals(tag)) {
                return TAGS.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name; every other id maps to null.
        return localId == 0 ? "_all" : null;
    }
}
