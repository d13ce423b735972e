/*
 * Plays the song once and turns each lyric word blue as it is sung, timed by a countdown that
 * starts together with the music. onCreate loads a banner ad, binds one TextView per lyric word
 * and the two buttons, then calls setMusic, setSoundEffect and merubahWarna in that order, so the
 * timer starts right after playback does. The back button and the back key play the click sound,
 * open KoleksiLagu and finish this screen. The replay button opens a fresh copy of this screen,
 * which restarts both the music and the highlighting from zero. Coming back after the screen was
 * stopped sends the user to KoleksiLagu instead of resuming, and onDestroy cancels the timer and
 * releases both audio objects.
 */
package com.torsalor.gamelaguwajib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class HariMerdekaKl extends Activity implements View.OnClickListener {
    /**
     * One view per lyric word, in singing order; a numeric suffix marks a word's later occurrence
     * in the lyrics.
     */
    TextView tujuh, belas, agustus, tahun, empat, lima, itulah, hari,
            kemerdekaan, kita, hari2, merdeka, nusa, dan, bangsa, hari3,
            lahirnya, bangsa2, indonesia, merdeka2, sekali, merdeka3, tetap,
            merdeka4, selama, hayat, masih, di, kandung, badan, kita2, tetap2,
            setia, tetap3, sedia, mempertahankan, indonesia2, kita3, tetap4,
            setia2, tetap5, sedia2, membela, negara, kita4;

    Button kembali, putarLagi;
    int ganti;
    SoundPool sp;
    MediaPlayer mp;
    CountDownTimer timer;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hari_merdeka_kl);
        // The banner request uses the default builder, with no test device added.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        tujuh = (TextView) findViewById(R.id.tujuh);
        belas = (TextView) findViewById(R.id.belas);
        agustus = (TextView) findViewById(R.id.agustus);
        tahun = (TextView) findViewById(R.id.tahun);
        empat = (TextView) findViewById(R.id.empat);
        lima = (TextView) findViewById(R.id.lima);
        itulah = (TextView) findViewById(R.id.itulah);
        hari = (TextView) findViewById(R.id.hari);
        kemerdekaan = (TextView) findViewById(R.id.kemerdekaan);
        kita = (TextView) findViewById(R.id.kita);
        hari2 = (TextView) findViewById(R.id.hari2);
        merdeka = (TextView) findViewById(R.id.merdeka);
        nusa = (TextView) findViewById(R.id.nusa);
        dan = (TextView) findViewById(R.id.dan);
        bangsa = (TextView) findViewById(R.id.bangsa);
        hari3 = (TextView) findViewById(R.id.hari3);
        lahirnya = (TextView) findViewById(R.id.lahirnya);
        bangsa2 = (TextView) findViewById(R.id.bangsa2);
        indonesia = (TextView) findViewById(R.id.indonesia);
        merdeka2 = (TextView) findViewById(R.id.merdeka2);
        sekali = (TextView) findViewById(R.id.sekali);
        merdeka3 = (TextView) findViewById(R.id.merdeka3);
        tetap = (TextView) findViewById(R.id.tetap);
        merdeka4 = (TextView) findViewById(R.id.merdeka4);
        selama = (TextView) findViewById(R.id.selama);
        hayat = (TextView) findViewById(R.id.hayat);
        masih = (TextView) findViewById(R.id.masih);
        di = (TextView) findViewById(R.id.di);
        kandung = (TextView) findViewById(R.id.kandung);
        badan = (TextView) findViewById(R.id.badan);
        kita2 = (TextView) findViewById(R.id.kita2);
        tetap2 = (TextView) findViewById(R.id.tetap2);
        setia = (TextView) findViewById(R.id.setia);
        tetap3 = (TextView) findViewById(R.id.tetap3);
        sedia = (TextView) findViewById(R.id.sedia);
        mempertahankan = (TextView) findViewById(R.id.mempertahankan);
        indonesia2 = (TextView) findViewById(R.id.indonesia2);
        kita3 = (TextView) findViewById(R.id.kita3);
        tetap4 = (TextView) findViewById(R.id.tetap4);
        setia2 = (TextView) findViewById(R.id.setia2);
        tetap5 = (TextView) findViewById(R.id.tetap5);
        sedia2 = (TextView) findViewById(R.id.sedia2);
        membela = (TextView) findViewById(R.id.membela);
        negara = (TextView) findViewById(R.id.negara);
        kita4 = (TextView) findViewById(R.id.kita4);


        kembali = (Button) findViewById(R.id.kembali);
        kembali.setOnClickListener(this);
        putarLagi = (Button) findViewById(R.id.putarLagi);
        putarLagi.setOnClickListener(this);

        setMusic();
        setSoundEffect();
        merubahWarna();
    }


    @Override
    public void onClick(View view) {
        if (view == kembali) {
            Intent intent = new Intent(HariMerdekaKl.this, KoleksiLagu.class);
            sp.play(ganti, 1, 1, 0, 0, 1);
            startActivity(intent);
            finish();

        } else if (view == putarLagi) {
            // This starts a new instance of the same screen and finishes this one. The new
            // instance gets fresh views, a new player and a new timer, while this one's onDestroy
            // cancels its timer and releases its audio.
            Intent intent = new Intent(HariMerdekaKl.this, HariMerdekaKl.class);
            sp.play(ganti, 1, 1, 0, 0, 1);
            startActivity(intent);
            finish();

        }

    }

    /**
     * Back behaves like the kembali button. Returning false leaves the event unconsumed.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent(HariMerdekaKl.this, KoleksiLagu.class);
            sp.play(ganti, 1, 1, 0, 0, 1);
            startActivity(intent);
            finish();
        }
        return false;
    }

    // mewarnai kata-kata lirik satu per satu mengikuti jalannya lagu
    public void merubahWarna() {
        timer = new CountDownTimer(65227, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // With one-second ticks, a word can light up to about a second after its
                // threshold. Thresholds closer than 1000 ms, such as 48554 and 48066, may both be
                // crossed between two ticks and light on the same tick.
                if (millisUntilFinished < 49098) {
                    tujuh.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 48554) {
                    belas.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 48066) {
                    agustus.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 47577) {
                    tahun.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 47088) {
                    empat.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 46654) {
                    lima.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 45459) {
                    itulah.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 44753) {
                    hari.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 44318) {
                    kemerdekaan.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 43123) {
                    kita.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 41657) {
                    hari2.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 41005) {
                    merdeka.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 39810) {
                    nusa.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 39322) {
                    dan.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 39104) {
                    bangsa.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 37909) {
                    hari3.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 37421) {
                    lahirnya.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 36823) {
                    bangsa2.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 36334) {
                    indonesia.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 34542) {
                    merdeka2.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 31664) {
                    sekali.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 31283) {
                    merdeka3.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 30469) {
                    tetap.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 29980) {
                    merdeka4.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 28568) {
                    selama.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 27916) {
                    hayat.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 27536) {
                    masih.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 26993) {
                    di.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 26721) {
                    kandung.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 26233) {
                    badan.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 24875) {
                    kita2.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 24440) {
                    tetap2.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 23463) {
                    setia.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 22485) {
                    tetap3.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 21562) {
                    sedia.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 20693) {
                    mempertahankan.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 19498) {
                    indonesia2.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 17380) {
                    kita3.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 16945) {
                    tetap4.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 16002) {
                    setia2.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 15099) {
                    tetap5.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 14121) {
                    sedia2.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 13144) {
                    membela.setTextColor(Color.BLUE);
                }
                if (millisUntilFinished < 12492) {
                    negara.setTextColor(Color.BLUE);
                }
                // The last word lights at 65227 − 11623 = 53604 ms. The remaining ticks change
                // nothing, and onFinish does no work.
                if (millisUntilFinished < 11623) {
                    kita4.setTextColor(Color.BLUE);
                }

            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * The player does not loop, so the song plays once alongside the single countdown.
     */
    public void setMusic() {
        // setting musik nya
        mp = MediaPlayer.create(this, R.raw.hari_merdeka);
        mp.setLooping(false);
        mp.setVolume(1.0f, 1.0f);
        mp.start();

    }

    /**
     * setVolumeControlStream makes the hardware volume keys adjust the music stream, which both
     * the player and this pool use.
     */
    public void setSoundEffect() {
        //memanggil SoundPool--->untuk kebutuhan SFX
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The pool allows up to two simultaneous streams; the load is asynchronous, so the click
        // only sounds once loading has finished.
        sp = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        //memanggil soundeffect ganti
        ganti = sp.load(this, R.raw.ganti, 1);

    }

    @Override
    public void onPause() {
        // Only the music is paused here; the timer keeps running until onDestroy cancels it.
        super.onPause();
        if (mp.isPlaying()) {
            mp.pause();
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Rather than resuming a paused song with its highlighting already under way, a restarted
        // screen leaves for KoleksiLagu and finishes.
        Intent intent = new Intent(this, KoleksiLagu.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further onTick calls from touching the views of a destroyed
        // screen.
        timer.cancel();
        sp.release();
        mp.release();
    }
}
