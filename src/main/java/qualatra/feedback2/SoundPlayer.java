/*
 * Plays a short click sound through an Android SoundPool when key-press sound is enabled in the
 * calculator settings. getInstance hands out one shared SoundPlayer built on the application
 * context, or a do-nothing Player when the context is null. load builds a fresh pool, copies the
 * configured sound asset to a file and starts an asynchronous load. The pool's load-complete
 * callback sets the loaded flag that play checks, so a play call made before that callback makes
 * no sound. release stops the sound and frees the pool.
 */
package qualatra.feedback2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import qualatra.asset.AssetLoader;
import qualatra.common.Logger;
import qualatra.graphing.CalculatorSettings;

import java.io.InvalidObjectException;

/**
 * Sound effect player. Loads sounds asynchronously.
 */

public class SoundPlayer implements Player {
  /**
   * The one shared instance; getInstance creates it from the application context.
   */
  @SuppressLint("StaticFieldLeak")
  private static SoundPlayer instance;
  private final CalculatorSettings settings;
  private final AudioManager audioManager;
  private final Context context;
  private SoundPool soundPool;
  private boolean loaded;
  /**
   * True from the start of load until the load-complete callback or a load failure; while it is
   * set, a second load call returns at once instead of rebuilding the pool mid-load.
   */
  private boolean loading;
  /**
   * Sample id returned by SoundPool.load; it stays null until a load call gets that far.
   */
  private Integer soundId;

  private SoundPlayer(Context context) {
    settings = CalculatorSettings.create(context);
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.context = context;
  }

  /**
   * A null context yields a new no-op Player on each call, so callers need no null check.
   * Otherwise the first non-null context creates the singleton, and contexts passed in later are
   * ignored.
   */
  public static Player getInstance(Context context) {
    if (context == null) {
      return new Player() {
        @Override
        public void play() {
        }

        @Override
        public void load() {
        }

        @Override
        public void release() {
        }
      };
    }

    if (instance == null) {
      instance = new SoundPlayer(context.getApplicationContext());
    }

    return instance;
  }

  /**
   * Marks the sound ready for play; sampleId and status are not read.
   */
  private void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    loading = false;
    loaded = true;
  }

  @Override
  public void load() {
    if (loading) {
      return;
    }

    AudioAttributes audioAttributes = new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build();

    // Any previous pool is freed before a new one replaces it.
    if (soundPool != null) {
      soundPool.release();
    }

    soundPool = new SoundPool.Builder()
        .setAudioAttributes(audioAttributes)
        .setMaxStreams(10)
        .build();

    // The flags are set before the listener is attached and the load starts, so a callback that
    // fires quickly sets loaded to true after this reset rather than before it.
    loading = true;
    loaded = false;

    soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> this.onLoadComplete(pool, sampleId, status));

    try {
      final String sound = settings.getClickSound();
      // The asset is copied to a cache file because SoundPool.load is given a file path here.
      final String tmpfile = AssetLoader.cacheAsset(context, sound);
      soundId = soundPool.load(tmpfile, 1);
    } catch (Exception e) {
      loading = false;
      loaded = false;
      Logger.logException(e);
    }
  }

  @Override
  public void play() {
    if (settings.isSoundOnKeyPress() && audioManager != null) {
      // The cast to float happens before the division, which avoids integer division; for example,
      // level 6 of a maximum of 15 gives 6/15 × 0.4 = 0.16, so the click is never louder than 0.4.
      final float loudness = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
          / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.4f;
      if (loaded && soundPool != null && soundId != null) {
        // Plays at the same loudness on the left and right channels, with priority 1, no loop (0)
        // and normal rate (1).
        soundPool.play(soundId, loudness, loudness, 1, 0, 1);
      }
    }
  }

  @Override
  public void release() {
    // The sound is stopped only if a sound id was assigned; the pool is always released.
    if (soundPool != null) {
      if (soundId != null) {
        soundPool.stop(soundId);
      }
      soundPool.release();
    }
  }

  public Character placeholderCharacter() {
    return null;
  }

  public StackOverflowError placeholderError() {
    return null;
  }

  public InvalidObjectException placeholderException () {
    return null;
  }
}
