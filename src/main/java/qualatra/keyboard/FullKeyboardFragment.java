/*
 * Runs the calculator's full on-screen keyboard: it dispatches key taps, switches calculator
 * modes, and gives sound and vibration feedback on key presses. A tap goes first to a per-id
 * handler in CalcSettings.views, then to this fragment's own cases (pager pages, shift, mode keys,
 * the features dialog), and otherwise to the attached KeyboardHost presenter. applyMode saves the
 * current screens, pushes the screen for the chosen mode, tells the CalcView listener and rebuilds
 * the key layout when entering or leaving BASE_N. The presenter and listener may arrive in either
 * order, so each setter forwards to the other when it exists. onViewCreated sets up sound and
 * vibration, applies the settings and then the saved or default mode; onResume registers for
 * preference changes and onDestroy unregisters and releases the sound pool.
 */
package qualatra.keyboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import qualatra.ads2.AdsActivity;
import qualatra.analytics.AnalyticsEvents;
import qualatra.asset.AssetLoader;
import qualatra.basen.BaseNCalculatorFragment;
import qualatra.ui3.ViewActionListener;
import qualatra.multibutton.MultiButtonView;
import qualatra.calc.editor.EditorFragment;
import qualatra.calc.view.CursorCallbacks;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calculator.presenter.CalcSettings;
import qualatra.callbacks.CalcKeyHandler;
import qualatra.callbacks.HomeKeyListener;
import qualatra.collect.TermList;
import qualatra.common.ErrorReporter;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.computing.ComplexScreen;
import qualatra.computing.ComputeScreen;
import qualatra.converter3.ConversionPresenter;
import qualatra.functional.ViewHandler;
import qualatra.holders2.ExtremaResultHandler;
import qualatra.holders2.FourVariableResultHandler;
import qualatra.holders2.LinearSystem2ResultHandler;
import qualatra.holders2.LinearSystem3ResultHandler;
import qualatra.holders2.MultiResultHandler;
import qualatra.holders2.SingleResultHandler;
import qualatra.matrix4.MatrixEditor;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;
import qualatra.modes.ModeRegistry;
import qualatra.modes.ParameterizedMode;
import qualatra.modes.SolveEquation;
import qualatra.modes.SolveInequality;
import qualatra.modes.SolveSystem;
import qualatra.solve2.SolverScreen;
import qualatra.stat2.StatFragment;
import qualatra.table5.TutorialScreen;
import qualatra.ui.adapter.GroupedItemAdapter;
import qualatra.vector.VectorEditor;
import qualatra.videos.VideoEntry;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.document.DocumentActivity;
import free.scientific.calculator.t36.ti36.pro.formulas.FormulaActivity;
import free.scientific.calculator.main.DeviceNameIntents;
import free.scientific.calculator.main.MainMenuActions;
import free.scientific.calculator.t36.ti36.pro.view.calcbutton.CommandAutofitTextView;
import free.scientific.calculator.t36.ti36.pro.view.viewgroup.PagingViewPager;

/**
 * settings, keyViews, pagerContainer, keyboardView and keyboardMode are inherited rather than
 * declared here; the preference branches and the mode switching below read and update them.
 */
public class FullKeyboardFragment extends BaseKeyboardFragment
        implements CursorCallbacks, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Argument key that newInstance writes and onViewCreated reads to decide whether this keyboard
     * reacts to taps and applies a mode.
     */
    static final String EXTRA_ACTIVE = "EXTRA_ACTIVE";
    private static final String TAG = "FullKeyboardFragment";
    /**
     * Saved-state key holding mode.key(); onViewCreated turns it back into a Mode through
     * ModeRegistry.findMode.
     */
    private static final String KEY_MODE = "KEY_MODE";

    /**
     * Null until attachPresenter runs, which is why every use below checks it first.
     */
    private KeyboardHost presenter;
    /**
     * The features dialog built by showFormulaMenu, replaced on each call; getDialog exposes it to
     * the adapter listener so onShare can dismiss it.
     */
    private Dialog dialog;
    /**
     * Current mode, null until the first applyMode; applyMode compares against it to skip
     * reselecting the same mode, and onSaveInstanceState stores its key.
     */
    private Mode mode;
    /**
     * Holds a TermList that arrived before any presenter existed; attachPresenter hands it over
     * once and clears it.
     */
    private TermList pendingCallback;
    /**
     * When false, onClick ignores every tap; onViewCreated overwrites it from the arguments.
     */
    private boolean active = true;

    private CalcActivityBase.CalcView listener;

    private SoundPool soundPool;
    /**
     * -1 means no sample id has been obtained yet; the sound-preference branch only unloads when
     * it differs from -1.
     */
    private int soundId = -1;
    /**
     * Set by the load-complete callback and never cleared in this class; playKeySound plays only
     * once it is true.
     */
    private boolean soundLoaded = false;
    private Vibrator vibrator;
    private AudioManager audioManager;

    @SuppressLint("WrongConstant")
    private void initSoundPool() {
        if (getContext() == null) {
            return;
        }
        // Any earlier pool is released first, so calling this again replaces the pool instead of
        // keeping two.
        releaseSoundPool();
        // Up to 10 streams can play at once, so quick successive taps can overlap their clicks.
        soundPool = new SoundPool.Builder().setAudioAttributes(
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
        ).setMaxStreams(10).build();

        soundPool.setOnLoadCompleteListener(this::onSoundLoaded);

        try {
            String sound = settings.getClickSound();
            // The configured click sound is cached to a local path, which SoundPool.load reads
            // with priority 1; on an exception soundId keeps its old value and no click plays.
            String localFile = AssetLoader.cacheAsset(getContext(), sound);

            soundId = soundPool.load(localFile, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fetched after the try block, so it is set even when loading the sound failed;
        // playKeySound reads the music stream volume from it.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    @SuppressLint("WrongConstant")
    private void initVibrator() {
        if (getContext() == null) {
            return;
        }

        // May stay null when the context is missing; vibrateKey checks for null before using it.
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    private void onSoundLoaded(SoundPool soundPool, int sampleId, int status) {
        // Any completed load marks the pool as ready, including reloads made by the
        // sound-preference branch.
        soundLoaded = true;
    }

    /**
     * Static accessor used by the anonymous listener in showFormulaMenu to reach the dialog field.
     */
    public static Dialog getDialog(FullKeyboardFragment fullKeyboardFragment) {
        return fullKeyboardFragment.dialog;
    }

    /**
     * Static entry point for the adapter listener; it runs applyMode with the given interactive
     * flag.
     */
    public static void switchModeOf(FullKeyboardFragment fullKeyboardFragment, Mode mode1, boolean interactive) {
        fullKeyboardFragment.applyMode(mode1, interactive);
    }

    /**
     * Plays only when settings.isSoundOnKeyPress() is true and a load has completed. Volume is 40% of the
     * music stream's relative level: at 6 of 15 it is 6 / 15 * 0.4 = 0.16 for both channels.
     */
    private void playKeySound() {
        if (settings.isSoundOnKeyPress()) {
            final float streamVolume = (float) audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC);
            final float streamMaxVolume = (float) audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            final float volume = streamVolume / streamMaxVolume * 0.4f;
            if (soundLoaded && soundPool != null) {
                soundPool.play(soundId, volume, volume, 1, 0, 1);
            }
        }
    }

    private void vibrateKey() {
        // Vibrates only when both settings and vibrator exist and isVibrateOnKeyPress() is set. Failures
        // from the vibrator service are swallowed so a key press never throws.
        boolean v = settings != null && vibrator != null && settings.isVibrateOnKeyPress();
        if (v) {
            try {
                vibrator.vibrate(settings.getVibrationDuration());
            } catch (Exception ignore) {
            }
        }
    }

    private void releaseSoundPool() {
        if (soundPool != null) {
            // Called before a new pool is built and in onDestroy.
            soundPool.stop(soundId);
            soundPool.release();
        }
    }

    private static void pulseView(final View view) {
        // Shrinks to half size around the view's centre; with three reverse repeats the animation
        // runs four passes (shrink, grow, shrink, grow), so it ends back at full size.
        Animation scale = new ScaleAnimation(1, 0.5f, 1, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        int time = view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
        scale.setDuration(time);
        // The overshoot interpolator carries each pass slightly past its target before it settles.
        scale.setInterpolator(new OvershootInterpolator());
        scale.setRepeatCount(3);
        scale.setRepeatMode(Animation.REVERSE);
        view.startAnimation(scale);
    }

    /**
     * Signature matches View.OnClickListener so it can serve as a method reference for the close
     * button; the view argument is not used.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * active becomes EXTRA_ACTIVE, read in onViewCreated. defaultMode is stored under the default-mode key.
     */
    public static FullKeyboardFragment newInstance(boolean active, String defaultMode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_ACTIVE, active);
        bundle.putString("FullKeyboardFragment.EXTRA_DEFAULT_MODE", defaultMode);

        FullKeyboardFragment fragment = new FullKeyboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    public void clickViewById(int id) {
        // choose ones with graphic representation
        for (MultiButtonView view : keyViews) {
            if (view instanceof View && view.getId() == id) {
                onClick((View) view);
                break;
            }
        }
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Switches the calculator to a mode. Every branch that changes screens saves all current
     * screens, pushes the new one and then calls listener.changeMode. A mode matching no branch,
     * or a system whose variable count is not 2, 3 or 4, pushes no screen but still becomes
     * this.mode.
     */
    private void applyMode(Mode mode, boolean interactive) {
        // Analytics run before the equality check, so reselecting the current mode still logs an
        // event.
        if (getContext() != null && interactive) {
            FirebaseAnalytics.getInstance(getContext()).logEvent(AnalyticsEvents.buildModeEvent(mode), new Bundle());
        }
        // Selecting the current mode again changes nothing, and the BASE_N rebuild below is
        // skipped too.
        if (this.mode != null && this.mode.equals(mode)) {
            return;
        }

        // If the activity shows an interstitial, the stat, matrix and vector menus are not
        // opened afterwards.
        boolean showUnsupported = true;
        if (interactive) {
            FragmentActivity activity = getActivity();
            if (activity instanceof AdsActivity) {
                showUnsupported = !((AdsActivity) activity).showInterstitial();
            }
        }

        // The remaining branches follow the same pattern: save all screens, push the screen for
        // this mode, then notify the listener.
        if (CalculatorMode.COMPUTE.equals(mode)) {
            saveAllScreens();
            pushScreen(new ComputeScreen());
            if (listener != null) {
                listener.changeMode(mode);
            }
        } else if (CalculatorMode.COMPLEX.equals(mode)) {
            saveAllScreens();
            pushScreen(new ComplexScreen());
            if (listener != null) {
                listener.changeMode(mode);
            }
        } else if (CalculatorMode.STAT.equals(mode)) {
            saveAllScreens();
            pushScreen(new StatFragment());
            if (listener != null) {
                listener.changeMode(mode);

                KeyboardHost presenter = getPresenter();
                // The statistics menu opens only when a listener, a presenter and the view all
                // exist and no interstitial was shown.
                if (showUnsupported) {
                    if (presenter != null && getView() != null) {
                        presenter.openMenu(getView().findViewById(R.id.stat_button));
                    }
                }
            }
        } else if (CalculatorMode.BASE_N.equals(mode)) {
            saveAllScreens();
            pushScreen(new BaseNCalculatorFragment());
            if (listener != null) {
                listener.changeMode(mode);
            }
        } else if (CalculatorMode.TABLE.equals(mode)) {
            saveAllScreens();
            pushScreen(new TutorialScreen());
            if (listener != null) {
                listener.changeMode(mode);
            }
        } else if (CalculatorMode.MATRIX.equals(mode)) {
            saveAllScreens();
            pushScreen(new MatrixEditor());
            if (listener != null) {
                listener.changeMode(mode);

                if (showUnsupported && getPresenter() != null) {
                    getPresenter().openMenu(getView().findViewById(R.id.matrix_button));
                }
            }
        } else if (CalculatorMode.VECTOR.equals(mode)) {
            saveAllScreens();
            pushScreen(new VectorEditor());
            if (listener != null) {
                listener.changeMode(mode);

                if (showUnsupported && getPresenter() != null) {
                    getPresenter().openMenu(getView().findViewById(R.id.vector_button));
                }
            }
        } else if (mode instanceof SolveInequality) {
            // Solver modes share SolverScreen; only the result handler differs, chosen by the kind
            // of problem.
            SolverScreen fragment = new SolverScreen<>((ParameterizedMode) mode, new SingleResultHandler());
            saveAllScreens();
            pushScreen(fragment);
            if (listener != null) {
                listener.changeMode(mode);
            }
        } else if (mode instanceof SolveEquation) {
            SolveEquation mode1 = (SolveEquation) mode;
            // A degree-2 equation gets ExtremaResultHandler; any other degree, for example 3, gets
            // MultiResultHandler.
            if (mode1.degree() == 2) {
                SolverScreen fragment = new SolverScreen<>((ParameterizedMode) mode, new ExtremaResultHandler());
                saveAllScreens();
                pushScreen(fragment);
                if (listener != null) {
                    listener.changeMode(mode);
                }
            } else {
                SolverScreen fragment = new SolverScreen<>((ParameterizedMode) mode, new MultiResultHandler());
                saveAllScreens();
                pushScreen(fragment);
                if (listener != null) {
                    listener.changeMode(mode);
                }
            }
        } else if (mode instanceof SolveSystem) {
            SolveSystem mode1 = (SolveSystem) mode;
            // Picks the handler by the number of unknowns: 2, 3 or 4. Any other count matches no
            // case and pushes nothing.
            switch (mode1.variableCount()) {
                case 2: {
                    SolverScreen fragment = new SolverScreen<>((ParameterizedMode) mode, new LinearSystem2ResultHandler());
                    saveAllScreens();
                    pushScreen(fragment);
                    if (listener != null) {
                        listener.changeMode(mode);
                    }
                    break;
                }
                case 3: {
                    SolverScreen fragment = new SolverScreen<>((ParameterizedMode) mode, new LinearSystem3ResultHandler());
                    saveAllScreens();
                    pushScreen(fragment);
                    if (listener != null) {
                        listener.changeMode(mode);
                    }
                    break;
                }
                case 4: {
                    SolverScreen fragment = new SolverScreen<>((ParameterizedMode) mode, new FourVariableResultHandler());
                    saveAllScreens();
                    pushScreen(fragment);
                    if (listener != null) {
                        listener.changeMode(mode);
                    }
                    break;
                }
            }
        } else if (mode.equals(ModeRegistry.converter)) {
            // Interactive selection with a listener only calls openConverterMode and returns before
            // this.mode is updated, so the previous mode stays recorded.
            if (interactive) {
                // When interactive with no listener, nothing is pushed, but the converter is still
                // recorded as this.mode below.
                if (listener != null) {
                    listener.openConverterMode();
                    return;
                }
            } else {
                // Non-interactive requests, such as a restored mode, build the converter screen in
                // place.
                ConversionPresenter fragment = new ConversionPresenter();
                saveAllScreens();
                pushScreen(fragment);
                if (listener != null) {
                    listener.changeMode(mode);
                }
            }
        } else if (mode.equals(ModeRegistry.ti84Mode)) {
            HomeKeyListener fragment = new HomeKeyListener();
            saveAllScreens();
            pushScreen(fragment);
            if (listener != null) {
                listener.changeMode(mode);
            }
        } else if (mode.equals(ModeRegistry.ti36Mode)) {
            CalcKeyHandler fragment = new CalcKeyHandler();
            saveAllScreens();
            pushScreen(fragment);
            if (listener != null) {
                listener.changeMode(mode);
            }
        } else if (mode.equals(ModeRegistry.cw880Mode)) {
            EditorFragment fragment = new EditorFragment();
            saveAllScreens();
            pushScreen(fragment);
            if (listener != null) {
                listener.changeMode(mode);
            }
        }

        // BASE_N has its own key layout, so rebuild the keyboard when entering or leaving it
        KeyboardManager manager = new KeyboardManager(getContext());
        // this.mode still holds the previous mode here. The first branch means BASE_N is being
        // left, so the layout is rebuilt for keyboardMode rather than for the new mode; the second
        // means BASE_N is being entered. Example: BASE_N to COMPUTE rebuilds with keyboardMode.
        if (this.mode == CalculatorMode.BASE_N) {
            ViewActionListener binder = manager.createKeyboard(this, keyboardMode);
            setBinder(binder);

            bindKeyboardViews(getView());
        } else if (mode == CalculatorMode.BASE_N) {
            ViewActionListener binder = manager.createKeyboard(this, CalculatorMode.BASE_N);
            setBinder(binder);

            bindKeyboardViews(getView());
        }

        // Assigned last so that the BASE_N comparison above still sees the old mode.
        this.mode = mode;
    }

    @Override
    public KeyboardHost getPresenter() {
        return presenter;
    }

    @Override
    public void attachPresenter(KeyboardHost presenter) {
        this.presenter = presenter;
        // Wiring happens only once a listener is already set; if the listener comes later,
        // setListener forwards it to the presenter.
        if (this.presenter != null && listener != null) {
            this.notifyKeys(presenter.getButtonMode());

            presenter.setListener(listener);

            if (pendingCallback != null) {
                // The pending callback is delivered once and then cleared, so it reaches only this
                // presenter.
                presenter.setPendingCallback(pendingCallback);
                pendingCallback = null;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sound and vibration must exist before updateFromSettings, because the sound preference
        // reloads into soundPool.
        initVibrator();
        initSoundPool();

        updateFromSettings();

        // The top row: the mode keys, the imaginary unit and comma keys, and the features (modes) list.
        for (int id : new int[]{R.id.stat_button, R.id.matrix_button, R.id.vector_button, R.id.imaginary_button,
                R.id.comma_button, R.id.features_button}) {
            View key = view.findViewById(id);
            // A key absent from the inflated layout is skipped.
            if (key != null) {
                key.setOnClickListener(this);
            }
        }

        // Expects arguments to be present, as newInstance sets them.
        active = getArguments().getBoolean(EXTRA_ACTIVE);

        // An inactive keyboard applies no mode, so mode stays null and nothing is saved for it.
        if (active) {
            if (savedInstanceState != null && savedInstanceState.containsKey(KEY_MODE)) {
                // Restoring is non-interactive, so it logs no analytics and shows no interstitial;
                // the presenter's own state is restored only when a presenter is already attached.
                applyMode(ModeRegistry.findMode(savedInstanceState.getString(KEY_MODE)), false);

                if (this.presenter != null) {
                    presenter.restoreFromBundle(savedInstanceState);
                }
            } else {
                // With no saved mode, the keyboard starts in its configured keyboardMode.
                applyMode(keyboardMode, false);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mode != null) {
            // Only the key is stored; onViewCreated resolves it back to a Mode.
            outState.putString(KEY_MODE, mode.key());
        }
        if (presenter != null) {
            // The presenter writes its own state into the same bundle, which onViewCreated hands
            // back through restoreFromBundle.
            presenter.saveState(outState);
        }
    }

    /**
     * Public feedback hook: vibration first, then the click sound, each gated by its own setting.
     */
    public void onKeyFeedback() {
        vibrateKey();
        playKeySound();
    }

    @Override
    public void onCursorShown() {
        // With no listener, the cursor event is dropped and no vibration happens either; the same
        // holds for the other cursor callbacks.
        if (listener != null) {
            listener.getView().onCursorShown();

            vibrateKey();
        }
    }

    @Override
    public void onCursorHidden() {
        if (listener != null) {
            listener.getView().onCursorHidden();

            vibrateKey();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onResume; the sound pool is released before the fragment
        // goes away.
        releaseSoundPool();

        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onCursorBlink() {
        if (listener != null) {
            listener.getView().onCursorBlink();

            vibrateKey();
        }
    }

    @Override
    public void onCursorStart() {
        if (listener != null) {
            listener.getView().onCursorStart();

            vibrateKey();
        }
    }

    @Override
    public void onCursorEnd() {
    }

    @Override
    public void onCursorReset() {
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (!active) {
            return;
        }
        ErrorReporter.trackView(view);

        ViewHandler<Boolean, View> handler = CalcSettings.views.get(view.getId());
        if (handler != null) {
            try {
                handler.handle(view, view);
            } catch (Exception e) {
                Logger.error(TAG, e);
            }
        } else {
            switch (view.getId()) {
                case R.id.modes_button:
                    // Moves the pager to page 0, scrolling smoothly unless Logger.isDebug() is
                    // true.
                    if (pagerContainer != null) {
                        if (pagerContainer instanceof ViewPager) {
                            ((ViewPager) pagerContainer).setCurrentItem(0, !Logger.isDebug());
                        }
                    }
                    break;
                case R.id.inverse_button:
                    if (listener != null) {
                        listener.toggleShift();
                    }
                    break;
                case R.id.features_button:
                    showFormulaMenu(view);
                    break;
                case R.id.stat_button:
                case R.id.matrix_button:
                case R.id.vector_button:
                    // A mode key opens its mode, or its menu when its mode is already open.
                    Mode keyMode = view.getId() == R.id.stat_button ? CalculatorMode.STAT
                            : view.getId() == R.id.matrix_button ? CalculatorMode.MATRIX : CalculatorMode.VECTOR;
                    // Example: tapping matrix while already in MATRIX opens the matrix menu;
                    // tapping it from COMPUTE switches to MATRIX interactively. Without a
                    // presenter, applyMode is called for the same mode and returns after logging
                    // analytics.
                    if (keyMode.equals(mode) && getPresenter() != null) {
                        getPresenter().openMenu(view);
                    } else {
                        applyMode(keyMode, true);
                    }
                    break;
                case R.id.imaginary_button:
                    if (getPresenter() != null) {
                        getPresenter().insertImaginaryUnit();
                    }
                    break;
                case R.id.comma_button:
                    if (getPresenter() != null) {
                        getPresenter().insertComma();
                    }
                    break;
                case R.id.alternate_button:
                    // Mirrors modes_button, but moves to page 1.
                    if (pagerContainer != null) {
                        if (pagerContainer instanceof ViewPager) {
                            ((ViewPager) pagerContainer).setCurrentItem(1, !Logger.isDebug());
                        }
                    }
                    break;
                default:
                    try {
                        // Exceptions from the presenter's click handling are swallowed, so a
                        // failing key never throws out of the click.
                        KeyboardHost presenter = getPresenter();
                        if (presenter != null) {
                            presenter.onClick(view);
                        }
                    } catch (Exception ignore) {
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Vibrates, clicks the help key if one is among keyViews, then handles the pressed key as
        // a normal tap; returning true consumes the long press.
        vibrateKey();
        clickViewById(R.id.help);
        onClick(view);
        return true;
    }

    public void showFormulaMenu(View v) {
        // An already-showing dialog is dismissed before the field is replaced by a new one.
        Dialog dialog1 = dialog;
        if (dialog1 != null && dialog1.isShowing()) {
            dialog1.dismiss();
        }

        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.recycler_formulas_dialog);
        dialog = builder.create();

        // The dialog is shown before its views are looked up, because an AlertDialog builds its
        // content view when it is first shown.
        UiUtils.showDialogSafely(getActivity(), dialog);
        dialog.findViewById(R.id.dialog_close).setOnClickListener(this::dismissDialog);

        RecyclerView recyclerView = dialog.findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(false);

        // When Logger.isDebug() is true, the list has no overscroll effect and no item animations.
        if (Logger.isDebug()) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setItemAnimator(null);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL));

        GroupedItemAdapter adapter = new GroupedItemAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Handles the list actions: details open the help document, play opens the formula screen,
        // share selects the mode, and manual shows the menu item dialog.
        adapter.setListener(new GroupedItemAdapter.ActionListener() {

            @Override
            public void onDetails(Mode mode1) {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                // Only modes with a help path open the document screen; for the others, the tap
                // does nothing.
                if (mode1.helpPath() != null) {
                    Intent intent = new Intent(getActivity(), DocumentActivity.class);
                    intent.putExtra("device_name", true);
                    intent.putExtra("free.scientific.calculator.t36.ti36.pro.document.ytivitcAtnemucoD_LXLcQkeLya_WmFqcUmOKuPvdPRPsRl.EXTRA_DOCUMENT",
                            new VideoEntry(mode1.helpPath(), String.valueOf(mode1.title(context)), null));
                    startActivityForResult(intent, 0);
                }
            }

            @Override
            public void onPlay(Mode mode1) {
                if (getContext() != null) {
                    FirebaseAnalytics.getInstance(getContext()).logEvent("open_math_formulas", new Bundle());
                }
                Intent intent = new Intent(getActivity(), FormulaActivity.class);
                DeviceNameIntents.markDeviceName(intent);
                // The formula screen receives the mode's checksum as its document id.
                intent.putExtra("free.scientific.calculator.t36.ti36.pro.formulas.ytivitcAsalumroF_EWWNQDnxooiBtOYuAPRKvWxLu_XfZO.EXTRA_DOCUMENT_ID",
                        mode1.checksum());
                startActivityForResult(intent, 0);
            }

            @Override
            public void onShare(Mode mode1) {
                // Dismisses whatever dialog the field holds at tap time, then switches mode
                // interactively, so analytics and a possible interstitial apply.
                FullKeyboardFragment.getDialog(FullKeyboardFragment.this).dismiss();
                FullKeyboardFragment.switchModeOf(FullKeyboardFragment.this, mode1, true);
            }

            @Override
            public void onManual(String title) {
                FragmentActivity context = getActivity();
                if (context != null) {
                    MainMenuActions.showItemDialog(context, title);
                }
            }
        });
    }

    @Override
    public void setListener(CalcActivityBase.CalcView listener) {
        // Covers the case where the presenter already exists; attachPresenter covers the reverse
        // order.
        this.listener = listener;
        if (presenter != null) {
            presenter.setListener(listener);
        }
    }

    @Override
    public void setPendingCallback(TermList callback) {
        // With a presenter present, the callback goes straight to it and any stored one is
        // dropped; otherwise the newest callback replaces an earlier stored one. Example: two
        // calls before attach deliver only the second.
        if (getPresenter() != null) {
            pendingCallback = null;
            getPresenter().setPendingCallback(callback);
        } else {
            pendingCallback = callback;
        }
    }

    @Override
    public void updateFromSettings() {
        // Replays four preference keys through the change handler with null preferences. All four
        // are handled by the fragment's own branches, so the null never reaches the presenter; the
        // division-symbol key is not replayed here.
        Log.d(TAG, "updateFromSettings() called");
        onSharedPreferenceChanged(null, getString(R.string.key_sound_on));
        onSharedPreferenceChanged(null, getString(R.string.key_highlight_buttons));
        onSharedPreferenceChanged(null, getString(R.string.key_transparent_buttons));
        onSharedPreferenceChanged(null, getString(R.string.key_decimal_point));
    }

    @Override
    public void onResume() {
        super.onResume();
        // allow updating from settings
        PreferenceManager.getDefaultSharedPreferences(requireContext())
                .registerOnSharedPreferenceChangeListener(this);

        if (getView() == null) return;

        // The features key pulses after 2 seconds only when Logger.isDebug() is false, the package
        // is the graphing or free one, and KEY_FEATURE_DIALOG_SHOWED is still false; nothing in
        // this class sets that flag.
        if (!Logger.isDebug() && getContext() != null) {
            View title = getView().findViewById(R.id.features_button);
            if (title != null && (CalcSettings.isGraphingPackage(getContext())
                    || CalcSettings.isFreePackage(getContext()))) {
                if (!settings.getBoolean("KEY_FEATURE_DIALOG_SHOWED", false)) {
                    title.postDelayed(() -> pulseView(title), 2000);
                }
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // getString needs the fragment attached, so changes arriving while detached are ignored.
        if (isAdded() && getContext() != null) {
            if (getString(R.string.key_sound_on).equals(key)) {
                try {
                    String sound = settings.getClickSound();
                    // The old sample is unloaded before the new click sound is loaded into the same
                    // pool, and soundId is replaced.
                    if (soundId != -1 && soundPool != null) {
                        // The old sample is unloaded before the new click sound is loaded into the
                        // same pool.
                        soundPool.unload(soundId);
                    }
                    if (soundPool != null) {
                        String localFile = AssetLoader.cacheAsset(getContext(), sound);

                        soundId = soundPool.load(localFile, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getString(R.string.key_highlight_buttons).equals(key) || getString(R.string.key_transparent_buttons).equals(key)) {
                // Example: highlighted enables paging and turns gestures off; not highlighted but
                // transparent turns paging off and gestures on; neither setting turns both off.
                boolean f = settings.isHighlighted();
                boolean canScroll = !f && settings.isTransparent();

                if (pagerContainer != null && pagerContainer instanceof PagingViewPager) {
                    ((PagingViewPager) pagerContainer).setPagingEnable(f);
                }

                if (keyboardView != null) {
                    keyboardView.setGestureEnable(canScroll);
                    // The fragment itself receives the keyboard view's scroll events.
                    keyboardView.setOnScrollListener(this);
                }
            } else if (getString(R.string.key_decimal_point).equals(key)) {
                // decimal point
                char newDecimalPoint = settings.isPeriodDecimalPoint() ? '.' : ',';
                // Every decimal-point key is updated: '.' when isPeriodDecimalPoint() is set, ','
                // otherwise.
                for (MultiButtonView button : keyViews) {
                    // Every matching key is updated, because no break follows the change.
                    if (button instanceof TextView && button.getId() == R.id.decimal_point_button) {
                        ((TextView) button).setText(String.valueOf(newDecimalPoint));
                    }
                }
            } else if (getString(R.string.key_use_symbol).equals(key)) {
                // division symbol on keys
                for (MultiButtonView button : keyViews) {
                    // Stops at the first division key, so only one key gets the configured symbol.
                    if (button instanceof CommandAutofitTextView && button.getId() == R.id.div_button) {
                        ((CommandAutofitTextView) button).setText(settings.getDivideSymbol());
                        break;
                    }
                }
            } else {
                // Any other key goes to the presenter along with the real preferences object.
                KeyboardHost presenter = getPresenter();
                if (presenter != null) {
                    presenter.onPreferenceChanged(sharedPreferences, key);
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Feedback fires on finger down, before the click; returning false lets the touch go on to
        // normal click handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            playKeySound();
            vibrateKey();
        }
        return false;
    }
}
