package gov.lanvotro.apps.android.USAlumniJO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import io.reactivex.plugins.RxJavaPlugins;

import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.activites.MainActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talk_audio.PlayerActivity;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.AlumniTalksFragment;
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response.Audio;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Alumni talks and the audio player. */
public class TalksPlayerTest extends AppTest {

  @Test
  public void talksAreGroupedByCategoryAndATapOpensThePlayer() throws Exception {
    storeLogin();
    MainActivity main = start();
    RecyclerView list = openTalks(main);
    assertTrue(shown(main) instanceof AlumniTalksFragment);
    assertEquals(main.getString(R.string.alumni_talks), toolbarTitle(main));
    assertEquals(List.of("Careers", "Starting a Career", "First steps after graduation.",
        "Negotiating an Offer", "What to ask for."), texts(list.getChildAt(0)));
    assertEquals(List.of("Community", "Volunteering Abroad", "Stories from the field."), texts(list.getChildAt(1)));

    Intent intent = tapTalk(main, 0, 1);
    assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
    Audio talk = intent.getParcelableExtra("alumni-talk");
    assertEquals("Negotiating an Offer", talk.getTitle());
    assertEquals(backend.url() + "/files/talk.wav", talk.getLink());
    assertEquals(backend.url() + "/files/img/2.png", talk.getImage());
  }

  @Test
  public void anEmptyAnswerShowsTheEmptyView() throws Exception {
    storeLogin();
    CountDownLatch left = new CountDownLatch(1);
    HttpServer empty = answering(left, path -> path.endsWith("export_files") ? 200 : 404, "[]");
    String url = System.getProperty("alumni.api.url");
    try {
      MainActivity main = start();
      System.setProperty("alumni.api.url", "http://127.0.0.1:" + empty.getAddress().getPort());
      // Leaving before the answer arrives: the late answer is dropped, nothing fails.
      List<Throwable> failures = new ArrayList<>();
      RxJavaPlugins.setErrorHandler(failures::add);
      main.findViewById(R.id.alumniTalksCardView).performClick();
      idle(300);
      main.onBackPressed();
      idle(100);
      left.countDown();
      idle(1000);
      RxJavaPlugins.setErrorHandler(null);
      assertEquals(List.of(), failures);
      main.findViewById(R.id.alumniTalksCardView).performClick();
      waitFor(() -> main.findViewById(R.id.empty_view) != null
          && main.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
      assertEquals(0, ((RecyclerView) main.findViewById(R.id.alumniTalksRecyclerView)).getChildCount());
    } finally {
      System.setProperty("alumni.api.url", url);
      empty.stop(0);
    }
  }

  @Test
  public void playerPlaysTheTalkFromTheBackend() throws Exception {
    storeLogin();
    MainActivity main = start();
    openTalks(main);
    Intent intent = tapTalk(main, 0, 1);
    ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    PlayerActivity player = controller.get();
    SeekBar seekBar = player.findViewById(R.id.seekBar);
    ImageView playPause = player.findViewById(R.id.playPauseImageView);
    assertEquals("Negotiating an Offer", ((TextView) player.findViewById(R.id.titleTextView)).getText().toString());
    assertEquals("What to ask for.", ((TextView) player.findViewById(R.id.subTitleTextView)).getText().toString());
    // The backend's 5 s talk is loaded and playing: the seek bar spans its duration, the button shows pause.
    // (The clock moves 1 ms a step: the host's AudioTrack counts all it is given as played, so the
    // player's next 10 ms tick after that would end the talk.)
    until(1, () -> seekBar.getMax() == 5000 && icon(playPause) == R.drawable.ic_pause
        && ((ImageView) player.findViewById(R.id.cardImageView)).getDrawable() != null);

    playPause.performClick();
    assertEquals(R.drawable.ic_play_audio, icon(playPause));
    playPause.performClick();
    assertEquals(R.drawable.ic_pause, icon(playPause));
    playPause.performClick();
    assertEquals(R.drawable.ic_play_audio, icon(playPause));

    // ±15 s stay within the talk.
    player.findViewById(R.id.forwardView).performClick();
    assertEquals(5000, seekBar.getProgress());
    player.findViewById(R.id.backwardView).performClick();
    assertEquals(0, seekBar.getProgress());
    // Dragging the seek bar to its middle shows that time and seeks there.
    drag(seekBar, 0.5f);
    until(0, () -> true);
    assertEquals(2500, seekBar.getProgress(), 100);
    assertEquals("00:02", ((TextView) player.findViewById(R.id.progressTextView)).getText().toString());
    player.findViewById(R.id.forwardView).performClick();
    assertEquals(5000, seekBar.getProgress());

    // Back leaves the player and releases it: its playback thread ends.
    player.onBackPressed();
    assertTrue(player.isFinishing());
    controller.pause().stop().destroy();
    until(0, () -> Thread.getAllStackTraces().keySet().stream()
        .noneMatch(t -> t.getName().equals("ExoPlayer:Playback") && t.isAlive()));
  }

  // ---- helpers ----

  /** Opens Alumni talks from its home card and waits for its two category rows. */
  private static RecyclerView openTalks(MainActivity main) {
    main.findViewById(R.id.alumniTalksCardView).performClick();
    waitFor(() -> main.findViewById(R.id.alumniTalksRecyclerView) != null
        && ((RecyclerView) main.findViewById(R.id.alumniTalksRecyclerView)).getChildCount() == 2);
    return main.findViewById(R.id.alumniTalksRecyclerView);
  }

  /** Taps a talk's card and returns the activity start it made. */
  private static Intent tapTalk(MainActivity main, int category, int talk) {
    RecyclerView list = main.findViewById(R.id.alumniTalksRecyclerView);
    RecyclerView talks = list.getChildAt(category).findViewById(R.id.talksRecyclerView);
    talks.getChildAt(talk).findViewById(R.id.audioCardView).performClick();
    return shadowOf(main).getNextStartedActivity();
  }

  private static int icon(ImageView view) {
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  /** Moves the clock stepMs at a time, giving the player's threads real time each step, until the condition holds. */
  private static void until(long stepMs, BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 20000;
    do {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
      Thread.sleep(30);
      shadowOf(Looper.getMainLooper()).idle();
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
    } while (!condition.getAsBoolean());
  }

  /** A finger drag on the seek bar from its start to the fraction of its width. */
  private static void drag(SeekBar seekBar, float fraction) {
    long now = SystemClock.uptimeMillis();
    float y = seekBar.getHeight() / 2f;
    float x = seekBar.getPaddingLeft() + fraction * (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight());
    seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seekBar.getPaddingLeft(), y, 0));
    seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
    seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
  }
}
