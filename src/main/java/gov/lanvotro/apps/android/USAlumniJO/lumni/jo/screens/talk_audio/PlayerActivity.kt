/*
 * Plays one audio item passed in the intent extras with ExoPlayer, showing its title, subtitle,
 * image (plain and blurred) and a seek bar with elapsed and total time labels. onCreate reads the
 * item, wires the views, then builds and starts the player. When the player reports ready with
 * playWhenReady set, the runnable is posted on a main-looper handler and keeps refreshing the seek
 * bar and labels every 100 ms while playback continues. The shouldUpdateSeekbar flag is shared
 * between that runnable and the seek bar listener, and the position saved in onSaveInstanceState
 * is re-applied in startPlayer after recreation.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talk_audio

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import gov.lanvotro.apps.android.USAlumniJO.R
import gov.lanvotro.apps.android.USAlumniJO.databinding.FragmentAudioBinding
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.talks.request_and_response.Audio
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import jp.wasabeef.glide.transformations.BlurTransformation

class PlayerActivity : AppCompatActivity(), Player.EventListener {

    private lateinit var binding: FragmentAudioBinding
    private var mSavedState: Bundle? = null
    private var playerPosition: Long = 0
    private var item: Audio? = null
    private var mPlayer: SimpleExoPlayer? = null
    lateinit var handler: Handler
    /**
     * Cleared while the user drags the thumb; while false the runnable neither updates the views
     * nor reposts itself.
     */
    private var shouldUpdateSeekbar = true

    /**
     * Reschedules itself only while playing and not dragging; once it stops, only
     * onPlayerStateChanged posts it again.
     */
    val runnable = object : Runnable {
        override fun run() {
            if (mPlayer?.isPlaying == true && shouldUpdateSeekbar) {
                setCurPlayerTimeToTextView(
                    binding.seekBar.max.toLong(),
                    binding.durationTextView
                )
                // Seek bar units are milliseconds, because max is set from the player duration in
                // onPlayerStateChanged.
                binding.seekBar.progress = mPlayer!!.currentPosition.toInt()
                setCurPlayerTimeToTextView(mPlayer?.currentPosition ?: 0, binding.progressTextView)
                handler.postDelayed(this, 100)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mSavedState = savedInstanceState
        // initViews tolerates a null item, but startPlayer dereferences it with item!!.
        item = intent?.extras?.getParcelable<Audio>("alumni-talk")
        handler = Handler(mainLooper)
        initViews()
        startPlayer()
    }

    private fun initViews() {
        binding.titleTextView.text = item?.title
        binding.subTitleTextView.text = item?.subTitle

        binding.playPauseImageView.setOnClickListener {
            if (mPlayer?.isPlaying == true) {
                pausePlayer()
            } else {
                resumePlayer()
            }
        }

        binding.backwardView.setOnClickListener {
            // Offsets are in milliseconds, so each button jumps 15 seconds.
            seekToTargetPosition(-15000)
        }

        binding.forwardView.setOnClickListener {
            seekToTargetPosition(15000)
        }

        Glide.with(this)
            .load(item?.image)
            .into(binding.cardImageView)

        val requestBuilder = Glide.with(this)
            .load(item?.image)
            .transform(BlurTransformation())

        requestBuilder.into(binding.i)

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags update the label here; during playback the runnable sets the
                    // same label itself.
                    setCurPlayerTimeToTextView(progress.toLong(), binding.progressTextView)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                shouldUpdateSeekbar = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    // The player seeks once, on release, rather than at every drag step.
                    seekTo(it.progress.toLong())
                    shouldUpdateSeekbar = true
                }
            }
        })
    }

    private fun pausePlayer() {
        mPlayer?.playWhenReady = false
        mPlayer?.playbackState
    }

    private fun resumePlayer() {
        mPlayer?.playWhenReady = true
        mPlayer?.playbackState
    }

    private fun stopPlayer() {
        mPlayer?.playWhenReady = false
        mPlayer?.stop()
        // Called from onDestroy after pending handler callbacks are removed.
        mPlayer?.release()
    }

    private fun seekToTargetPosition(amount: Int) {
        // Clamped to [0, duration]: at 10000 ms a -15000 step gives -5000, which becomes 0.
        var target = mPlayer!!.currentPosition
        target += amount
        if (target < 0) {
            target = 0
        }
        if (target > mPlayer!!.duration) {
            target = mPlayer!!.duration
        }
        // The bar is moved at once so it shows the target before the runnable's next tick.
        binding.seekBar.progress = target.toInt()
        seekTo(target)
    }

    private fun seekTo(target: Long) {
        mPlayer?.seekTo(target)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mPlayer?.let {
            // Read back through mSavedState in startPlayer when the activity is recreated.
            playerPosition = it.currentPosition
            outState.putLong("PLAYER_POSITION", playerPosition)
        }
        super.onSaveInstanceState(outState)
    }

    private fun startPlayer() {

        val mediaUri = Uri.parse(item!!.link)
        val trackSelector = DefaultTrackSelector(this)

        mPlayer = SimpleExoPlayer.Builder(this)
            .setTrackSelector(trackSelector).build()

        // Progressive media with this data source factory handles a single media file at the
        // parsed link.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getString(R.string.app_name))
        )
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val mediaSource = mediaSourceFactory.createMediaSource(mediaUri)
        mPlayer!!.prepare(mediaSource)
        // After a recreation, playback resumes where onSaveInstanceState left it.
        mSavedState?.let { mPlayer!!.seekTo(it.getLong("PLAYER_POSITION")) }

        // Register as a listener for state changes.
        mPlayer!!.addListener(this)
        // Starts playback as soon as the prepared source is ready.
        mPlayer!!.playWhenReady = true
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)

        // Sets max to the duration in ms (a 3-minute track gives 180000) and starts the refresh
        // loop.
        if (playbackState == Player.STATE_READY && playWhenReady) {
            binding.seekBar.max = mPlayer!!.duration.toInt()
            handler.postDelayed(runnable, 100)
        }

        // Runs on every state change, so the play icon shows whenever isPlaying is false,
        // buffering included.
        binding.playPauseImageView.setImageResource(
            if (mPlayer?.isPlaying == true) {
                R.drawable.ic_pause
            } else {
                R.drawable.ic_play_audio
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing callbacks first stops the runnable from touching the player as it is released.
        handler.removeCallbacksAndMessages(null)
        stopPlayer()
    }

    private fun setCurPlayerTimeToTextView(ms: Long, tv: TextView) {
        // 75000 ms formats as "01:15"; hours are not shown.
        val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        // Elapsed time, not a wall-clock time: avoid the local zone offset
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        tv.text = simpleDateFormat.format(ms)
    }
}
