/*
 * A single fragment base class serves many screens, and the int given to its constructor picks,
 * through switch statements, the layout, the interface the Hilt component is cast to, and which
 * dependency fields of the concrete subclass get filled. On attach, a context wrapper is built
 * once from the host context, the fragment component is created lazily under a lock, and injection
 * runs at most once per instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then hand that wrapper and Hilt's view-model factory to the
 * rest of the fragment. The fragmentId must match the concrete subclass, or the casts throw during
 * attach.
 */
package app.ui.bridge;

import Bb.DeviceFragment_GeneratedInjector;
import Bb.ImagePreviewFragment_GeneratedInjector;

import Bc.SportConnectivity;
import Bc.SportFragment_GeneratedInjector;
import Bc.SportHistoryFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import Dc.BaseFragmentListener;
import Dc.ChartComponent;

import Fb.LazyViewModelFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import Gc.StravaAuthFragment_GeneratedInjector;
import Gc.StravaConnectFragment_GeneratedInjector;

import dagger.internal.DoubleCheck;

import Ib.CameraFragment_GeneratedInjector;

import Lb.EcgDetailFragment_GeneratedInjector;
import Lb.EcgDetailReportComponent;
import Lb.EcgFragment_GeneratedInjector;

import Mb.MoodDetailFragment_GeneratedInjector;

import Ob.AlarmListComponent;

import Pb.AlbumFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import Rb.DeviceBindFragment_GeneratedInjector;
import Rb.DeviceSpecifyFragment_GeneratedInjector;

import Sb.BookFragment_GeneratedInjector;

import Tb.ContactsComponent;

import Ua.UserInfoRepository;

import Va.ConfigRepository;
import Va.DataRepository;

import dagger.hilt.internal.Preconditions;

import Wb.DialCategoryComponent;
import Wb.DialCustomFragmentHost;
import Wb.DialPushEntryPoint;

import app.device2.DeviceManager;
import Ya.Marker2;

import Yb.AigcHomePageComponent;
import Yb.AigcResultComponent;

import Zb.MisaVelEditFragment_GeneratedInjector;
import Zb.MisaVelResultComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritezo.melritec.pro.ui.DeviceFragment;
import com.pritezo.melritec.pro.ui.ImagePreviewFragment;
import com.pritezo.melritec.pro.ui.camera.CameraFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgDetailReportFragment;
import com.pritezo.melritec.pro.ui.data.ecg.EcgFragment;
import com.pritezo.melritec.pro.ui.data.mood.MoodDetailFragment;
import com.pritezo.melritec.pro.ui.device.alarm.AlarmListFragment;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment;
import com.pritezo.melritec.pro.ui.device.book.BookFragment;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.DialCategoryDetailFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcHomePageFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.AigcResultFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelEditFragment;
import com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc.galtabex.MisaVelResultFragment;
import com.pritezo.melritec.pro.ui.settings.LoversBindFragment;
import com.pritezo.melritec.pro.ui.settings.LoversBindFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.LoversFragment;
import com.pritezo.melritec.pro.ui.settings.LoversFragment_GeneratedInjector;
import com.pritezo.melritec.pro.ui.settings.SettingsComponent;
import com.pritezo.melritec.pro.ui.settings.SettingsFragment;
import com.pritezo.melritec.pro.ui.settings.wh.WhDetailFragment;
import com.pritezo.melritec.pro.ui.settings.wh.WhHomePageFragment;
import com.pritezo.melritec.pro.ui.settings.wh.WhSettingsFragment;
import com.pritezo.melritec.pro.ui.sport.SportFragment;
import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment;
import com.pritezo.melritec.pro.ui.strava.StravaAuthFragment;
import com.pritezo.melritec.pro.ui.strava.StravaConnectFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.sync.DeviceSettingsStore;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import com.pritezo.melritec.pro.shared.data.device.DialRepository;

import app.service.dispatch.EcgDataSource;

/**
 * Concrete screens are subclasses of this class, as the casts of this to WhDetailFragment,
 * DeviceFragment and the others show. Every overridden lifecycle and context method is final, so
 * subclasses cannot replace the attach, context or inflater handling and get all of it through the
 * fragmentId switches. The instance is its own GeneratedComponentManager, so any Hilt lookup that
 * asks this fragment for its component ends in generatedComponent below.
 */
public abstract class HiltFragment extends LazyViewModelFragment implements GeneratedComponentManager {


    /**
     * Holds the FragmentContextWrapper around the host context, not a component manager; it is
     * created once by the ensureComponentManager methods and handed out by getContext.
     * onAttach(Activity) reads it before creating it, to tell a first attach (null) from a
     * repeated one. Nothing in this class clears it, so after a detach it still wraps the host
     * context of the first attach.
     */
    public FragmentContextWrapper fragmentComponentManager;

    /**
     * Copied from FragmentGetContextFix at the moment the wrapper is first built, so it stays
     * false until then. getContext uses it to decide whether a detached fragment reports null
     * (false) or keeps returning the wrapper from its earlier attach (true).
     */
    public boolean disableGetContextFix;
    // Selects which fragment subclass this instance backs; every switch below dispatches on it
    public final int fragmentId;
    /**
     * Hilt FragmentComponentManager that owns this fragment's component, built lazily on the first
     * generatedComponent call. volatile makes the unlocked null check in the lazy getters see a
     * manager fully built by another thread, so only callers that find it null take the lock.
     */
    public volatile FragmentComponentManager activityComponentManager;

    /**
     * Monitor for the double-checked creation of activityComponentManager; being final, every
     * thread synchronizes on the same object for the whole life of the fragment.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set to true by whichever of the two onAttach overloads or injectFields reaches its guard
     * first, and never reset in this class. A fragment that is detached and attached again
     * therefore keeps the dependency objects it received the first time instead of getting new
     * ones.
     */
    public boolean injected = false;

    /**
     * The id goes through the static layoutResourceFor because a constructor may not read instance
     * fields before super(...) returns. fragmentId is assigned only after the superclass
     * constructor has finished, so any overridden method the superclass might call during
     * construction would see fragmentId as 0 and take the case 0 branches.
     */
    public HiltFragment(int id) {
        super(layoutResourceFor(id));
        fragmentId = id;
    }


    // Layout resource of each fragment kind
    private static int layoutResourceFor(int id) {
        // Ids 1 to 29 each have their own case, while 0, negative ids and anything above 29 share
        // the default value. Example: id 0 gets the same layout as id 30 would, and id 29 gets its
        // own layout here even though every other switch in this class sends 29 to its default
        // branch.
        switch (id) {
            case 1:
                return 2131624214;
            case 2:
                return 2131624215;
            case 3:
                return 2131624125;
            case 4:
                return 2131624170;
            case 5:
                return 2131624196;
            case 6:
                return 2131624199;
            case 7:
                return 2131624201;
            case 8:
                return 2131624202;
            case 9:
                return 2131624203;
            case 10:
                return 2131624119;
            case 11:
                return 2131624139;
            case 12:
                return 2131624140;
            case 13:
                return 2131624138;
            case 14:
                return 2131624176;
            case 15:
                return 2131624107;
            case 16:
                return 2131624108;
            case 17:
                return 2131624126;
            case 18:
                return 2131624128;
            case 19:
                return 2131624117;
            case 20:
                return 2131624123;
            case 21:
                return 2131624129;
            case 22:
                return 2131624133;
            case 23:
                return 2131624104;
            case 24:
                return 2131624105;
            case 25:
                return 2131624101;
            case 26:
                return 2131624102;
            case 27:
                return 2131624115;
            case 28:
                return 2131624172;
            case 29:
                return 2131624190;
            default:
                return 2131624213;

        }
    }

    /**
     * Double-checked creation: the manager is built at most once per fragment even when two
     * threads race, and its generatedComponent() then supplies the component. All twenty-nine
     * numbered variants and the default branch of generatedComponent share
     * activityComponentManager and componentManagerLock, and since fragmentId is final, one
     * instance only ever runs one of them.
     */
    private Object lazyGeneratedComponent0() {
        // Fast path: once the manager exists, callers skip the lock entirely; the volatile read
        // shows them the finished object.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                // Re-check inside the lock, because a thread that waited while another built the
                // manager must not replace it; otherwise the fragment could hand out two different
                // components to different callers.
                if (activityComponentManager == null) {
                    // The manager keeps a reference to this fragment; the component itself is
                    // created on the first generatedComponent() call from the host's component, so
                    // the fragment has to be attached by then.
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager caches the component it creates, so repeated calls, from any of the onAttach
        // branches or injectFields, all receive the same object.
        return activityComponentManager.generatedComponent();
    }

    /**
     * Same body as lazyGeneratedComponent0; only the case of generatedComponent that reaches it
     * differs. Any change to how the manager is created has to be made in every numbered copy and
     * in the default branch of generatedComponent alike, or ids would start behaving differently.
     */
    private Object lazyGeneratedComponent1() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent2() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent3() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent4() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent5() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent6() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent7() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    /**
     * Reached for id 8; the onAttach branches for that id cast its result to
     * StravaAuthFragment_GeneratedInjector and then to AppComponent to reach singletonComponent.
     */
    private Object lazyGeneratedComponent8() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent9() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent10() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent11() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent12() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent13() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent14() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    /**
     * Reached for id 15; the lock and the volatile field are the same ones every other id uses, so
     * the id only chooses which copy of this code runs.
     */
    private Object lazyGeneratedComponent15() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent16() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent17() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent18() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent19() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent20() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent21() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    /**
     * Reached for id 22, whose onAttach branches cast the result to DialPushEntryPoint and then to
     * AppComponent, so the component object must implement both interfaces.
     */
    private Object lazyGeneratedComponent22() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent23() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent24() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent25() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent26() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    private Object lazyGeneratedComponent27() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    /**
     * Reached for id 28, whose attach path goes through injectFields and lands in its default
     * branch, where the result is cast to LoversFragment_GeneratedInjector.
     */
    private Object lazyGeneratedComponent28() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    /**
     * Dispatches on fragmentId to a per-id lazy getter; since all of them return the same
     * manager's cached component, the result does not depend on which branch runs. Example: id 29
     * matches no case and uses the inline default block, which does the same double-checked
     * creation, and the onAttach default branch then casts that result to SettingsComponent.
     */
    @Override
    public final Object generatedComponent() {
        return switch (fragmentId) {
            case 0 -> lazyGeneratedComponent0();
            case 1 -> lazyGeneratedComponent1();
            case 2 -> lazyGeneratedComponent2();
            case 3 -> lazyGeneratedComponent3();
            case 4 -> lazyGeneratedComponent4();
            case 5 -> lazyGeneratedComponent5();
            case 6 -> lazyGeneratedComponent6();
            case 7 -> lazyGeneratedComponent7();
            case 8 -> lazyGeneratedComponent8();
            case 9 -> lazyGeneratedComponent9();
            case 10 -> lazyGeneratedComponent10();
            case 11 -> lazyGeneratedComponent11();
            case 12 -> lazyGeneratedComponent12();
            case 13 -> lazyGeneratedComponent13();
            case 14 -> lazyGeneratedComponent14();
            case 15 -> lazyGeneratedComponent15();
            case 16 -> lazyGeneratedComponent16();
            case 17 -> lazyGeneratedComponent17();
            case 18 -> lazyGeneratedComponent18();
            case 19 -> lazyGeneratedComponent19();
            case 20 -> lazyGeneratedComponent20();
            case 21 -> lazyGeneratedComponent21();
            case 22 -> lazyGeneratedComponent22();
            case 23 -> lazyGeneratedComponent23();
            case 24 -> lazyGeneratedComponent24();
            case 25 -> lazyGeneratedComponent25();
            case 26 -> lazyGeneratedComponent26();
            case 27 -> lazyGeneratedComponent27();
            case 28 -> lazyGeneratedComponent28();
            default -> {
                if (activityComponentManager == null) {
                    synchronized (componentManagerLock) {
                        if (activityComponentManager == null) {
                            activityComponentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // yield returns the component out of the switch expression from the block-bodied
                // default, just as the arrow cases return their getter's result.
                yield activityComponentManager.generatedComponent();
            }
        };
    }

    /**
     * Creates the context wrapper only on the first call; later calls keep the existing wrapper
     * even if the host context has changed since. super.getContext() is used instead of
     * getContext() because this class's own getContext calls back into here through
     * getContextFix0, and calling it would recurse without end.
     */
    public void ensureComponentManager0() {
        if (fragmentComponentManager == null) {
            // Wraps the raw host context together with this fragment, so lookups made through the
            // returned context can reach the fragment's component. It must run after
            // super.onAttach, when super.getContext() is no longer null.
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            // The flag is read from the same host context and only once, at wrapper creation; a
            // later change of the setting does not reach this fragment.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponentManager0. These methods are public, so any caller may use any of
     * them, and each fills the same two shared fields whatever fragmentId is.
     */
    public void ensureComponentManager1() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager2() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager3() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager4() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager5() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager6() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager7() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager8() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager9() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by id 10, whose onAttach branches call it before injectFields fills the camera
     * fragment's DeviceManager.
     */
    public void ensureComponentManager10() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager11() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager12() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager13() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager14() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager15() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager16() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager17() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager18() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager19() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by id 20 from both onAttach overloads and from getContextFix20.
     */
    public void ensureComponentManager20() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager21() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager22() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager23() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager24() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager25() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager26() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager27() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureComponentManager28() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by the default branches of onAttach and getContext, that is for id 29 and any id
     * outside 0 to 28; same body as the numbered copies.
     */
    public void ensureComponentManagerDefault() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Each branch lets the superclass attach first, then makes sure the context wrapper exists,
     * then injects at most once. Ids 2, 3, 5, 10, 13, 14, 16, 17, 18, 19, 25, 27 and 28 hand
     * injection to injectFields; the others inject inline. Unlike onAttach(Activity), no check is
     * made here that a repeated attach uses the same host.
     */
    @Override
    public final void onAttach(Context context) {
        switch (fragmentId) {
            case 0: {
                // super.onAttach must come first: ensureComponentManager0 builds the wrapper from
                // super.getContext(), which is null until the superclass has attached.
                super.onAttach(context);
                ensureComponentManager0();
                // Guard shared with onAttach(Activity) and injectFields; if both attach overloads
                // run for one attach, only the first reaches the component and the second skips
                // straight past.
                if (!injected) {
                    injected = true;
                    // generatedComponent() returns Object and is cast to the id's injector
                    // interface, then this is cast to the concrete subclass; if fragmentId does
                    // not match the real subclass, these casts throw ClassCastException during
                    // attach. The repository comes from the static
                    // AppComponentImpl.provideAlarmRepository applied to singletonComponent of the
                    // component cast to AppComponent.
                    WhDetailFragment_GeneratedInjector injector = ((WhDetailFragment_GeneratedInjector) this.generatedComponent());
                    ((WhDetailFragment) this).alarmRepository = AppComponentImpl.provideAlarmRepository(((AppComponent) injector).singletonComponent);
                }
                break;
            }
            case 1: {
                super.onAttach(context);
                ensureComponentManager1();
                if (!injected) {
                    injected = true;
                    // Same steps as id 0 but with WhHomePageFragment types; both subclasses get a
                    // field named alarmRepository from the same static provider.
                    WhHomePageFragment_GeneratedInjector injector = ((WhHomePageFragment_GeneratedInjector) this.generatedComponent());
                    ((WhHomePageFragment) this).alarmRepository = AppComponentImpl.provideAlarmRepository(((AppComponent) injector).singletonComponent);
                }
                break;
            }
            case 2: {
                super.onAttach(context);
                // Wrapper first, then injectFields; the component lookup inside injectFields needs
                // the fragment attached, which super.onAttach has already done at this point.
                ensureComponentManager2();
                // injectFields has its own injected guard, so if the other attach overload already
                // injected this instance, the call does nothing.
                injectFields();
                break;
            }
            case 3: {
                super.onAttach(context);
                ensureComponentManager3();
                injectFields();
                break;
            }
            case 4: {
                super.onAttach(context);
                ensureComponentManager4();
                if (!injected) {
                    injected = true;
                    ImagePreviewFragment_GeneratedInjector injector = ((ImagePreviewFragment_GeneratedInjector) this.generatedComponent());
                    ImagePreviewFragment fragment = (ImagePreviewFragment) this;
                }
                break;
            }
            case 5: {
                super.onAttach(context);
                ensureComponentManager5();
                // For id 5 the SportFragment fields are filled by injectFields rather than inline.
                injectFields();
                break;
            }
            case 6: {
                super.onAttach(context);
                ensureComponentManager6();
                if (!injected) {
                    injected = true;
                    // For id 6 the goal repository comes through provideGoalRepository, the same
                    // static provider that id 5 uses in injectFields.
                    SportHistoryFragment_GeneratedInjector injector = ((SportHistoryFragment_GeneratedInjector) this.generatedComponent());
                    ((SportHistoryFragment) this).goalRepository = AppComponentImpl.provideGoalRepository(((AppComponent) injector).singletonComponent);
                }
                break;
            }
            case 7: {
                super.onAttach(context);
                ensureComponentManager7();
                if (!injected) {
                    injected = true;
                    ChartComponent injector = ((ChartComponent) this.generatedComponent());
                    BaseFragmentListener fragment = (BaseFragmentListener) this;
                }
                break;
            }
            case 8: {
                super.onAttach(context);
                ensureComponentManager8();
                if (!injected) {
                    injected = true;
                    // Ids 8 and 9 each receive one logRepository through provideLogRepository;
                    // only the injector interface and subclass cast differ between them.
                    StravaAuthFragment_GeneratedInjector injector = ((StravaAuthFragment_GeneratedInjector) this.generatedComponent());
                    ((StravaAuthFragment) this).logRepository = AppComponentImpl.provideLogRepository(((AppComponent) injector).singletonComponent);
                }
                break;
            }
            case 9: {
                super.onAttach(context);
                ensureComponentManager9();
                if (!injected) {
                    injected = true;
                    StravaConnectFragment_GeneratedInjector injector = ((StravaConnectFragment_GeneratedInjector) this.generatedComponent());
                    ((StravaConnectFragment) this).logRepository = AppComponentImpl.provideLogRepository(((AppComponent) injector).singletonComponent);
                }
                break;
            }
            case 10: {
                super.onAttach(context);
                ensureComponentManager10();
                // Id 10 is one of six ids (10, 16, 17, 18, 19, 25) whose only injected dependency
                // is a DeviceManager, all set in injectFields.
                injectFields();
                break;
            }
            case 11: {
                super.onAttach(context);
                ensureComponentManager11();
                if (!injected) {
                    injected = true;
                    EcgDetailFragment_GeneratedInjector injector = ((EcgDetailFragment_GeneratedInjector) this.generatedComponent());
                    EcgDetailFragment fragment = (EcgDetailFragment) this;
                    DoubleCheck.lazy(((AppComponent) injector).singletonComponent.userInfoRepositoryProvider);
                }
                break;
            }
            case 12: {
                super.onAttach(context);
                ensureComponentManager12();
                if (!injected) {
                    injected = true;
                    EcgDetailReportComponent injector = ((EcgDetailReportComponent) this.generatedComponent());
                    EcgDetailReportFragment fragment = (EcgDetailReportFragment) this;
                }
                break;
            }
            case 13: {
                super.onAttach(context);
                ensureComponentManager13();
                injectFields();
                break;
            }
            case 14: {
                super.onAttach(context);
                ensureComponentManager14();
                injectFields();
                break;
            }
            case 15: {
                super.onAttach(context);
                ensureComponentManager15();
                if (!injected) {
                    injected = true;
                    AlarmListComponent injector = ((AlarmListComponent) this.generatedComponent());
                    AlarmListFragment fragment = (AlarmListFragment) this;
                }
                break;
            }
            case 16: {
                super.onAttach(context);
                ensureComponentManager16();
                injectFields();
                break;
            }
            case 17: {
                super.onAttach(context);
                ensureComponentManager17();
                injectFields();
                break;
            }
            case 18: {
                super.onAttach(context);
                ensureComponentManager18();
                injectFields();
                break;
            }
            case 19: {
                super.onAttach(context);
                ensureComponentManager19();
                injectFields();
                break;
            }
            case 20: {
                super.onAttach(context);
                ensureComponentManager20();
                if (!injected) {
                    injected = true;
                    ContactsComponent injector = ((ContactsComponent) this.generatedComponent());
                    ContactsFragment fragment = (ContactsFragment) this;
                }
                break;
            }
            case 21: {
                super.onAttach(context);
                ensureComponentManager21();
                if (!injected) {
                    injected = true;
                    DialCategoryComponent injector = ((DialCategoryComponent) this.generatedComponent());
                    DialCategoryDetailFragment fragment = (DialCategoryDetailFragment) this;
                }
                break;
            }
            case 22: {
                super.onAttach(context);
                ensureComponentManager22();
                if (!injected) {
                    injected = true;
                    // Unlike the other ids, id 22 reads dialRepositoryProvider directly from the
                    // component cast to AppComponent instead of from its singletonComponent, and
                    // the Provider's get() result is cast to DialRepository. The receiving field
                    // belongs to DialCustomFragmentHost, so the subclass used with id 22 must be
                    // one.
                    DialPushEntryPoint injector = ((DialPushEntryPoint) this.generatedComponent());
                    ((DialCustomFragmentHost) this).dialRepository = (DialRepository) ((AppComponent) injector).dialRepositoryProvider.get();
                }
                break;
            }
            case 23: {
                super.onAttach(context);
                ensureComponentManager23();
                if (!injected) {
                    injected = true;
                    AigcHomePageComponent injector = ((AigcHomePageComponent) this.generatedComponent());
                    AigcHomePageFragment fragment = (AigcHomePageFragment) this;
                }
                break;
            }
            case 24: {
                super.onAttach(context);
                ensureComponentManager24();
                if (!injected) {
                    injected = true;
                    AigcResultComponent injector = ((AigcResultComponent) this.generatedComponent());
                    AigcResultFragment fragment = (AigcResultFragment) this;
                }
                break;
            }
            case 25: {
                super.onAttach(context);
                ensureComponentManager25();
                injectFields();
                break;
            }
            case 26: {
                super.onAttach(context);
                ensureComponentManager26();
                if (!injected) {
                    injected = true;
                    MisaVelResultComponent injector = ((MisaVelResultComponent) this.generatedComponent());
                    MisaVelResultFragment fragment = (MisaVelResultFragment) this;
                }
                break;
            }
            case 27: {
                super.onAttach(context);
                ensureComponentManager27();
                // Id 27 goes to the LoversBindFragment case of injectFields, while id 28 below
                // falls into that method's default branch.
                injectFields();
                break;
            }
            case 28: {
                super.onAttach(context);
                ensureComponentManager28();
                injectFields();
                break;
            }
            // Id 29 and every id outside 0 to 28 end up here and are treated as a
            // SettingsFragment; a subclass of another type given such an id fails the cast during
            // attach.
            default: {
                super.onAttach(context);
                ensureComponentManagerDefault();
                if (!injected) {
                    injected = true;
                    SettingsComponent injector = ((SettingsComponent) this.generatedComponent());
                    SettingsFragment fragment = (SettingsFragment) this;
                }
                break;
            }
        }
    }

    /**
     * Fills subclasses that take several dependencies, all from the singletonComponent reached
     * through the cast component. onAttach calls it for ids 2, 3, 5, 10, 13, 14, 16, 17, 18, 19,
     * 25, 27 and 28; every one has a case except 28, which falls to the default and is treated as
     * LoversFragment. Being public it can be called directly too, and the injected guard makes
     * every call after the first do nothing.
     */
    public void injectFields() {
        switch (fragmentId) {
            case 2: {
                if (!injected) {
                    // The flag is set before any provider runs; if a provider throws, the flag
                    // stays true and later calls do not retry the remaining assignments.
                    injected = true;
                    WhSettingsFragment_GeneratedInjector injector = ((WhSettingsFragment_GeneratedInjector) this.generatedComponent());
                    WhSettingsFragment fragment = (WhSettingsFragment) this;
                    // singletonComponent is read once and reused, so both assignments draw from
                    // the same component object.
                    AppComponentImpl singleton = ((AppComponent) injector).singletonComponent;
                    fragment.alarmRepository = AppComponentImpl.provideAlarmRepository(singleton);
                    // Provider.get() returns Object, hence the cast; whether each call yields a
                    // shared or a new DeviceManager is decided by that provider, not here.
                    fragment.deviceManager = (DeviceManager) singleton.deviceManagerProvider.get();
                }
                break;
            }
            case 3: {
                if (!injected) {
                    injected = true;
                    // DeviceFragment takes six dependencies: four through Provider.get() casts
                    // (device manager, marker, settings store, config repository) and two through
                    // static AppComponentImpl provide methods (device and settings repositories).
                    // They are assigned in the order written, so an exception from one provider
                    // leaves the later fields null while injected is already true.
                    DeviceFragment_GeneratedInjector injector = ((DeviceFragment_GeneratedInjector) this.generatedComponent());
                    DeviceFragment fragment = (DeviceFragment) this;
                    AppComponentImpl singleton = ((AppComponent) injector).singletonComponent;
                    fragment.deviceManager = (DeviceManager) singleton.deviceManagerProvider.get();
                    fragment.deviceRepository = AppComponentImpl.provideDeviceRepository(singleton);
                    fragment.marker = (Marker2) singleton.markerProvider.get();
                    fragment.settingsRepository = AppComponentImpl.provideSettingsRepository(singleton);
                    fragment.deviceSettingsStore = (DeviceSettingsStore) singleton.deviceSettingsStoreProvider.get();
                    fragment.configRepository = (ConfigRepository) singleton.configRepositoryProvider.get();
                }
                break;
            }
            case 5: {
                if (!injected) {
                    injected = true;
                    // SportFragment gets four dependencies: goal and sport repositories through
                    // static provide methods, and deviceManager and sportConnectivity from
                    // providers of the same singletonComponent.
                    SportFragment_GeneratedInjector injector = ((SportFragment_GeneratedInjector) this.generatedComponent());
                    SportFragment fragment = (SportFragment) this;
                    AppComponentImpl singleton = ((AppComponent) injector).singletonComponent;
                    fragment.goalRepository = AppComponentImpl.provideGoalRepository(singleton);
                    fragment.sportRepository = AppComponentImpl.provideSportRepository(singleton);
                    fragment.deviceManager = (DeviceManager) singleton.deviceManagerProvider.get();
                    fragment.sportConnectivity = (SportConnectivity) singleton.sportConnectivityProvider.get();
                }
                break;
            }
            case 10: {
                if (!injected) {
                    injected = true;
                    // A single chained expression casts the component to AppComponent, takes its
                    // singletonComponent and reads deviceManagerProvider; ids 16, 17, 18, 19 and
                    // 25 below repeat the same chain for their own subclasses.
                    CameraFragment_GeneratedInjector injector = ((CameraFragment_GeneratedInjector) this.generatedComponent());
                    ((CameraFragment) this).deviceManager = (DeviceManager) ((AppComponent) injector).singletonComponent.deviceManagerProvider.get();
                }
                break;
            }
            case 13: {
                if (!injected) {
                    injected = true;
                    // EcgFragment receives its ECG data source, the data repository and the
                    // DeviceManager, all three from providers of one singletonComponent.
                    EcgFragment_GeneratedInjector injector = ((EcgFragment_GeneratedInjector) this.generatedComponent());
                    EcgFragment fragment = (EcgFragment) this;
                    AppComponentImpl singleton = ((AppComponent) injector).singletonComponent;
                    fragment.ecgDataSource = (EcgDataSource) singleton.ecgDataSourceProvider.get();
                    fragment.dataRepository = (DataRepository) singleton.dataRepositoryProvider.get();
                    fragment.deviceManager = (DeviceManager) singleton.deviceManagerProvider.get();
                }
                break;
            }
            case 14: {
                if (!injected) {
                    injected = true;
                    // MoodDetailFragment shares two of EcgFragment's providers
                    // (dataRepositoryProvider and deviceManagerProvider) but takes no ECG data
                    // source.
                    MoodDetailFragment_GeneratedInjector injector = ((MoodDetailFragment_GeneratedInjector) this.generatedComponent());
                    MoodDetailFragment fragment = (MoodDetailFragment) this;
                    AppComponentImpl singleton = ((AppComponent) injector).singletonComponent;
                    fragment.dataRepository = (DataRepository) singleton.dataRepositoryProvider.get();
                    fragment.deviceManager = (DeviceManager) singleton.deviceManagerProvider.get();
                }
                break;
            }
            case 16: {
                if (!injected) {
                    injected = true;
                    AlbumFragment_GeneratedInjector injector = ((AlbumFragment_GeneratedInjector) this.generatedComponent());
                    ((AlbumFragment) this).deviceManager = (DeviceManager) ((AppComponent) injector).singletonComponent.deviceManagerProvider.get();
                }
                break;
            }
            case 17: {
                if (!injected) {
                    injected = true;
                    DeviceBindFragment_GeneratedInjector injector = ((DeviceBindFragment_GeneratedInjector) this.generatedComponent());
                    ((DeviceBindFragment) this).deviceManager = (DeviceManager) ((AppComponent) injector).singletonComponent.deviceManagerProvider.get();
                }
                break;
            }
            case 18: {
                if (!injected) {
                    injected = true;
                    DeviceSpecifyFragment_GeneratedInjector injector = ((DeviceSpecifyFragment_GeneratedInjector) this.generatedComponent());
                    ((DeviceSpecifyFragment) this).deviceManager = (DeviceManager) ((AppComponent) injector).singletonComponent.deviceManagerProvider.get();
                }
                break;
            }
            case 19: {
                if (!injected) {
                    injected = true;
                    BookFragment_GeneratedInjector injector = ((BookFragment_GeneratedInjector) this.generatedComponent());
                    ((BookFragment) this).deviceManager = (DeviceManager) ((AppComponent) injector).singletonComponent.deviceManagerProvider.get();
                }
                break;
            }
            case 25: {
                if (!injected) {
                    injected = true;
                    MisaVelEditFragment_GeneratedInjector injector = ((MisaVelEditFragment_GeneratedInjector) this.generatedComponent());
                    ((MisaVelEditFragment) this).deviceManager = (DeviceManager) ((AppComponent) injector).singletonComponent.deviceManagerProvider.get();
                }
                break;
            }
            case 27: {
                if (!injected) {
                    injected = true;
                    // LoversBindFragment takes four dependencies: DeviceManager and
                    // UserInfoRepository from providers, and the lovers and account repositories
                    // through static AppComponentImpl provide methods.
                    LoversBindFragment_GeneratedInjector injector = ((LoversBindFragment_GeneratedInjector) this.generatedComponent());
                    LoversBindFragment fragment = (LoversBindFragment) this;
                    AppComponentImpl singleton = ((AppComponent) injector).singletonComponent;
                    fragment.deviceManager = (DeviceManager) singleton.deviceManagerProvider.get();
                    fragment.loversRepository = AppComponentImpl.provideLoversRepository(singleton);
                    fragment.userInfoRepository = (UserInfoRepository) singleton.userInfoRepositoryProvider.get();
                    fragment.accountRepository = AppComponentImpl.provideAccountRepository(singleton);
                }
                break;
            }
            // Reached for id 28 from onAttach, and for any other id lacking a case here when
            // injectFields is called directly. It fills loversRepository, userInfoRepository and
            // deviceManager on a LoversFragment in that order; compared with id 27 there is no
            // account repository.
            default: {
                if (!injected) {
                    injected = true;
                    LoversFragment_GeneratedInjector injector = ((LoversFragment_GeneratedInjector) this.generatedComponent());
                    LoversFragment fragment = (LoversFragment) this;
                    AppComponentImpl singleton = ((AppComponent) injector).singletonComponent;
                    fragment.loversRepository = AppComponentImpl.provideLoversRepository(singleton);
                    fragment.userInfoRepository = (UserInfoRepository) singleton.userInfoRepositoryProvider.get();
                    fragment.deviceManager = (DeviceManager) singleton.deviceManagerProvider.get();
                }
                break;
            }
        }
    }

    /**
     * Each branch is the onAttach(Context) branch of the same id with one extra step before the
     * wrapper is prepared: a check that a repeated attach comes from the same activity as the
     * first.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (fragmentId) {
            case 0: {
                super.onAttach(activity);
                // Snapshot taken before ensureComponentManager0 may create the wrapper; null means
                // this instance has not been attached before.
                FragmentContextWrapper manager = this.fragmentComponentManager;
                // A first attach passes because the wrapper is still null. Afterwards
                // FragmentComponentManager.findActivity unwraps the stored wrapper to the activity
                // it was built from, and == passes only for that very instance. Example: a
                // fragment kept across an activity re-creation is attached to a new activity
                // object, findActivity returns the old one, and the test is false.
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                // Preconditions.checkState throws IllegalStateException with this message when the
                // test is false, so the attach stops before the wrapper and injection steps run.
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper is built only after the check, so a wrapper made from the new
                // activity can never be what the comparison runs against; on a repeat attach the
                // old wrapper is kept anyway.
                ensureComponentManager0();
                if (!injected) {
                    injected = true;
                    WhDetailFragment_GeneratedInjector injector = ((WhDetailFragment_GeneratedInjector) this.generatedComponent());
                    ((WhDetailFragment) this).alarmRepository = AppComponentImpl.provideAlarmRepository(((AppComponent) injector).singletonComponent);
                }
                break;
            }
            case 1: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager1();
                if (!injected) {
                    injected = true;
                    WhHomePageFragment_GeneratedInjector injector = ((WhHomePageFragment_GeneratedInjector) this.generatedComponent());
                    ((WhHomePageFragment) this).alarmRepository = AppComponentImpl.provideAlarmRepository(((AppComponent) injector).singletonComponent);
                }
                break;
            }
            case 2: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager2();
                // If onAttach(Context) already ran injection for this instance, the guard inside
                // injectFields turns this call into a no-op.
                injectFields();
                break;
            }
            case 3: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager3();
                injectFields();
                break;
            }
            case 4: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager4();
                if (!injected) {
                    injected = true;
                    ImagePreviewFragment_GeneratedInjector injector = ((ImagePreviewFragment_GeneratedInjector) this.generatedComponent());
                    ImagePreviewFragment fragment = (ImagePreviewFragment) this;
                }
                break;
            }
            case 5: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager5();
                injectFields();
                break;
            }
            case 6: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager6();
                if (!injected) {
                    injected = true;
                    SportHistoryFragment_GeneratedInjector injector = ((SportHistoryFragment_GeneratedInjector) this.generatedComponent());
                    ((SportHistoryFragment) this).goalRepository = AppComponentImpl.provideGoalRepository(((AppComponent) injector).singletonComponent);
                }
                break;
            }
            case 7: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager7();
                if (!injected) {
                    injected = true;
                    ChartComponent injector = ((ChartComponent) this.generatedComponent());
                    BaseFragmentListener fragment = (BaseFragmentListener) this;
                }
                break;
            }
            case 8: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager8();
                if (!injected) {
                    injected = true;
                    StravaAuthFragment_GeneratedInjector injector = ((StravaAuthFragment_GeneratedInjector) this.generatedComponent());
                    ((StravaAuthFragment) this).logRepository = AppComponentImpl.provideLogRepository(((AppComponent) injector).singletonComponent);
                }
                break;
            }
            case 9: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager9();
                if (!injected) {
                    injected = true;
                    StravaConnectFragment_GeneratedInjector injector = ((StravaConnectFragment_GeneratedInjector) this.generatedComponent());
                    ((StravaConnectFragment) this).logRepository = AppComponentImpl.provideLogRepository(((AppComponent) injector).singletonComponent);
                }
                break;
            }
            case 10: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager10();
                injectFields();
                break;
            }
            case 11: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager11();
                if (!injected) {
                    injected = true;
                    EcgDetailFragment_GeneratedInjector injector = ((EcgDetailFragment_GeneratedInjector) this.generatedComponent());
                    EcgDetailFragment fragment = (EcgDetailFragment) this;
                    DoubleCheck.lazy(((AppComponent) injector).singletonComponent.userInfoRepositoryProvider);
                }
                break;
            }
            case 12: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager12();
                if (!injected) {
                    injected = true;
                    EcgDetailReportComponent injector = ((EcgDetailReportComponent) this.generatedComponent());
                    EcgDetailReportFragment fragment = (EcgDetailReportFragment) this;
                }
                break;
            }
            case 13: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager13();
                injectFields();
                break;
            }
            case 14: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager14();
                injectFields();
                break;
            }
            case 15: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager15();
                if (!injected) {
                    injected = true;
                    AlarmListComponent injector = ((AlarmListComponent) this.generatedComponent());
                    AlarmListFragment fragment = (AlarmListFragment) this;
                }
                break;
            }
            case 16: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager16();
                injectFields();
                break;
            }
            case 17: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager17();
                injectFields();
                break;
            }
            case 18: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager18();
                injectFields();
                break;
            }
            case 19: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager19();
                injectFields();
                break;
            }
            case 20: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager20();
                if (!injected) {
                    injected = true;
                    ContactsComponent injector = ((ContactsComponent) this.generatedComponent());
                    ContactsFragment fragment = (ContactsFragment) this;
                }
                break;
            }
            case 21: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager21();
                if (!injected) {
                    injected = true;
                    DialCategoryComponent injector = ((DialCategoryComponent) this.generatedComponent());
                    DialCategoryDetailFragment fragment = (DialCategoryDetailFragment) this;
                }
                break;
            }
            case 22: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager22();
                if (!injected) {
                    injected = true;
                    DialPushEntryPoint injector = ((DialPushEntryPoint) this.generatedComponent());
                    ((DialCustomFragmentHost) this).dialRepository = (DialRepository) ((AppComponent) injector).dialRepositoryProvider.get();
                }
                break;
            }
            case 23: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager23();
                if (!injected) {
                    injected = true;
                    AigcHomePageComponent injector = ((AigcHomePageComponent) this.generatedComponent());
                    AigcHomePageFragment fragment = (AigcHomePageFragment) this;
                }
                break;
            }
            case 24: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager24();
                if (!injected) {
                    injected = true;
                    AigcResultComponent injector = ((AigcResultComponent) this.generatedComponent());
                    AigcResultFragment fragment = (AigcResultFragment) this;
                }
                break;
            }
            case 25: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager25();
                injectFields();
                break;
            }
            case 26: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager26();
                if (!injected) {
                    injected = true;
                    MisaVelResultComponent injector = ((MisaVelResultComponent) this.generatedComponent());
                    MisaVelResultFragment fragment = (MisaVelResultFragment) this;
                }
                break;
            }
            case 27: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager27();
                injectFields();
                break;
            }
            case 28: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager28();
                injectFields();
                break;
            }
            // Same routing as the Context overload: id 29 and out-of-range ids are checked, get
            // their wrapper from ensureComponentManagerDefault and are cast to SettingsComponent
            // and SettingsFragment.
            default: {
                super.onAttach(activity);
                FragmentContextWrapper manager = this.fragmentComponentManager;
                boolean contextMatches = manager == null || FragmentComponentManager.findActivity(manager) == activity;
                Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManagerDefault();
                if (!injected) {
                    injected = true;
                    SettingsComponent injector = ((SettingsComponent) this.generatedComponent());
                    SettingsFragment fragment = (SettingsFragment) this;
                }
                break;
            }
        }
    }

    /**
     * Returns the fragment's wrapper instead of the raw host context, so callers of getContext()
     * receive a context that carries this fragment. The null test keeps the usual Fragment rule
     * that a detached fragment has no context, unless the FragmentGetContextFix flag says
     * otherwise, in which case the earlier wrapper is still returned. Every id uses the same
     * expression.
     */
    @Override
    public final Context getContext() {
        switch (fragmentId) {
            case 0: {
                // Not attached with the flag false gives null; attached gives the wrapper, built
                // on first use. Not attached with the flag true goes to getContextFix0, and since
                // the flag can only be true after the wrapper was built, that path returns the
                // existing wrapper. Before the first attach the flag is still false, so an early
                // call returns null.
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix0();
            }
            case 1: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix1();
            }
            case 2: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix2();
            }
            case 3: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix3();
            }
            case 4: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix4();
            }
            case 5: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix5();
            }
            case 6: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix6();
            }
            case 7: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix7();
            }
            case 8: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix8();
            }
            case 9: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix9();
            }
            case 10: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix10();
            }
            case 11: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix11();
            }
            case 12: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix12();
            }
            case 13: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix13();
            }
            case 14: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix14();
            }
            case 15: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix15();
            }
            case 16: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix16();
            }
            case 17: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix17();
            }
            case 18: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix18();
            }
            case 19: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix19();
            }
            case 20: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix20();
            }
            case 21: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix21();
            }
            case 22: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix22();
            }
            case 23: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix23();
            }
            case 24: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix24();
            }
            case 25: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix25();
            }
            case 26: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix26();
            }
            case 27: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix27();
            }
            case 28: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFix28();
            }
            default: {
                return super.getContext() == null && !disableGetContextFix ? null : getContextFixDefault();
            }
        }
    }

    /**
     * Clones the superclass inflater with a new FragmentContextWrapper built around it, so views
     * inflated for this fragment see a context tied to the fragment, which Hilt-enabled views use
     * to find its component. A fresh wrapper is made on every call and is separate from the
     * fragmentComponentManager field; all ids share this body.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (fragmentId) {
            case 0: {
                // The superclass inflater is taken first so cloneInContext keeps its settings,
                // such as an installed factory, and only the context is replaced.
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 7: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 8: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 9: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 10: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 11: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 12: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 13: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 14: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 15: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 16: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 17: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 18: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 19: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 20: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 21: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 22: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 23: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 24: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 25: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 26: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 27: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            case 28: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
            }
        }
    }

    /**
     * Every id returns the same thing: Hilt's fragment factory, which creates the view models Hilt
     * knows about and hands all other requests to the superclass default factory passed in as its
     * delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (fragmentId) {
            case 0: {
                // The delegate is fetched from the superclass on each call, so the factory always
                // wraps whatever default the superclass supplies at that moment.
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 4: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 5: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 6: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 7: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 8: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 9: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 10: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 11: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 12: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 13: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 14: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 15: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 16: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 17: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 18: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 19: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 20: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 21: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 22: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 23: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 24: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 25: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 26: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 27: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            case 28: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
            default: {
                return DefaultViewModelFactories.getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory());
            }
        }
    }

    /**
     * Makes sure the wrapper exists and returns it; reached only after getContext has decided that
     * a context should be given, so the result is a wrapper rather than null whenever
     * ensureComponentManager0 was able to build one.
     */
    private Context getContextFix0() {
        ensureComponentManager0();
        return fragmentComponentManager;
    }

    private Context getContextFix1() {
        ensureComponentManager1();
        return fragmentComponentManager;
    }

    private Context getContextFix2() {
        ensureComponentManager2();
        return fragmentComponentManager;
    }

    private Context getContextFix3() {
        ensureComponentManager3();
        return fragmentComponentManager;
    }

    private Context getContextFix4() {
        ensureComponentManager4();
        return fragmentComponentManager;
    }

    private Context getContextFix5() {
        ensureComponentManager5();
        return fragmentComponentManager;
    }

    private Context getContextFix6() {
        ensureComponentManager6();
        return fragmentComponentManager;
    }

    private Context getContextFix7() {
        ensureComponentManager7();
        return fragmentComponentManager;
    }

    private Context getContextFix8() {
        ensureComponentManager8();
        return fragmentComponentManager;
    }

    private Context getContextFix9() {
        ensureComponentManager9();
        return fragmentComponentManager;
    }

    /**
     * Id 10 path of getContext; returns the same wrapper field every other id would.
     */
    private Context getContextFix10() {
        ensureComponentManager10();
        return fragmentComponentManager;
    }

    private Context getContextFix11() {
        ensureComponentManager11();
        return fragmentComponentManager;
    }

    private Context getContextFix12() {
        ensureComponentManager12();
        return fragmentComponentManager;
    }

    private Context getContextFix13() {
        ensureComponentManager13();
        return fragmentComponentManager;
    }

    private Context getContextFix14() {
        ensureComponentManager14();
        return fragmentComponentManager;
    }

    private Context getContextFix15() {
        ensureComponentManager15();
        return fragmentComponentManager;
    }

    private Context getContextFix16() {
        ensureComponentManager16();
        return fragmentComponentManager;
    }

    private Context getContextFix17() {
        ensureComponentManager17();
        return fragmentComponentManager;
    }

    private Context getContextFix18() {
        ensureComponentManager18();
        return fragmentComponentManager;
    }

    private Context getContextFix19() {
        ensureComponentManager19();
        return fragmentComponentManager;
    }

    private Context getContextFix20() {
        ensureComponentManager20();
        return fragmentComponentManager;
    }

    private Context getContextFix21() {
        ensureComponentManager21();
        return fragmentComponentManager;
    }

    private Context getContextFix22() {
        ensureComponentManager22();
        return fragmentComponentManager;
    }

    private Context getContextFix23() {
        ensureComponentManager23();
        return fragmentComponentManager;
    }

    private Context getContextFix24() {
        ensureComponentManager24();
        return fragmentComponentManager;
    }

    private Context getContextFix25() {
        ensureComponentManager25();
        return fragmentComponentManager;
    }

    private Context getContextFix26() {
        ensureComponentManager26();
        return fragmentComponentManager;
    }

    private Context getContextFix27() {
        ensureComponentManager27();
        return fragmentComponentManager;
    }

    private Context getContextFix28() {
        ensureComponentManager28();
        return fragmentComponentManager;
    }

    /**
     * Default path of getContext, used for id 29 and for any id outside 0 to 28.
     */
    private Context getContextFixDefault() {
        ensureComponentManagerDefault();
        return fragmentComponentManager;
    }
}
