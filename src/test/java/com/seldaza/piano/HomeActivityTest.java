/*
 * Drives HomeActivity under Robolectric, with openPiano giving each test a fresh activity that has
 * been created, started and resumed. The tests check which sample each key plays through the
 * shadow SoundPool, the pool's release on destroy, the banner's ad request and menu navigation.
 * Private fields are read by reflection, so renaming soundPool in HomeActivity or request in the
 * AdView stub breaks these tests.
 */
package com.seldaza.piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.Menu;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void openPiano() {
        // setup() runs create, start, postCreate, resume and visible, so the layout and the pool
        // exist before any test touches them.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
    }

    /** Each key, tapped alone, plays its own sample and no other; the upper Do#, Re# reuse the lower ones. */
    @Test
    public void eachKeyPlaysItsOwnSample() {
        // Each row pairs a button id with its expected raw sample; Cs1 and Ds1 reuse the samples
        // of Cs and Ds, so those two samples appear twice.
        int[][] keys = {{R.id.C_btn, R.raw.doi}, {R.id.D_btn, R.raw.re}, {R.id.E_btn, R.raw.mi},
                {R.id.F_btn, R.raw.fa}, {R.id.G_btn, R.raw.sol}, {R.id.A_btn, R.raw.la},
                {R.id.B_btn, R.raw.si}, {R.id.C1_btn, R.raw.c1}, {R.id.D1_btn, R.raw.d1},
                {R.id.E1_btn, R.raw.e1}, {R.id.F1_btn, R.raw.f1},
                {R.id.Cs_btn, R.raw.pinkyfinger__piano_c}, {R.id.Ds_btn, R.raw.pinkyfinger__piano_d},
                {R.id.Fs_btn, R.raw.pinkyfinger__piano_f}, {R.id.Gs_btn, R.raw.pinkyfinger__piano_g},
                {R.id.Bbs_btn, R.raw.pinkyfinger__piano_bb}, {R.id.Cs1_btn, R.raw.pinkyfinger__piano_c},
                {R.id.Ds1_btn, R.raw.pinkyfinger__piano_d}};
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(activity, "soundPool"));
        for (int[] key : keys) {
            // Clearing the pool before each tap makes the counts apply to one key; without it, the
            // second key's check would still see the first key's playback.
            pool.clearPlayed();
            activity.findViewById(key[0]).performClick();
            for (int[] other : keys) {
                String what = activity.getResources().getResourceEntryName(key[0]) + " plays "
                        + activity.getResources().getResourceEntryName(other[1]);
                // The clicked sample must have exactly one playback and every other sample none;
                // tapping Cs1, for example, expects 1 for pinkyfinger__piano_c both when other is
                // Cs and when it is Cs1, since both rows name the same sample.
                assertEquals(what, other[1] == key[1] ? 1 : 0, pool.getResourcePlaybacks(other[1]).size());
            }
        }
    }

    /** Closing the screen releases its pool, so a rotation or Back leaves no samples behind. */
    @Test
    public void closingReleasesTheSamples() {
        SoundPool soundPool = ReflectionHelpers.getField(activity, "soundPool");
        // Runs the rest of the lifecycle, so any release done in onPause, onStop or onDestroy has
        // run before the state is read.
        controller.pause().stop().destroy();
        // PlayerBase's state; 0 is AudioPlaybackConfiguration.PLAYER_STATE_RELEASED.
        assertEquals(0, (int) ReflectionHelpers.<Integer>getField(soundPool, "mState"));
    }

    @Test
    public void bannerIsGivenARequest() {
        AdView adView = activity.findViewById(R.id.adView);
        // The AdView stub only stores what loadAd receives, so a non-null request shows that
        // loadAd was called during setup.
        assertNotNull(ReflectionHelpers.<AdRequest>getField(adView, "request"));
    }

    /** Back in the options menu opens the launcher screen; any other item starts nothing. */
    @Test
    public void backMenuOpensMainScreen() {
        Menu menu = shadowOf(activity).getOptionsMenu();
        activity.onOptionsItemSelected(menu.findItem(R.id.BACK));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity removes the intent it returns, so after the earlier call consumed
        // the MainActivity intent, null here means the home item started nothing.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
