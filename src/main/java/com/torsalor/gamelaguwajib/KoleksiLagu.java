/*
 * Song-collection menu that lists song titles and opens the matching song screen, but only when
 * that song has been unlocked. A song counts as unlocked when a "myStageN" boolean in the "save"
 * preferences is true. The first song is always open, and the last entry returns to MainMenu.
 * Looping menu music is paused in onPause and restarted in onResume. A click sound from the
 * SoundPool plays before each navigation.
 */
package com.torsalor.gamelaguwajib;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class KoleksiLagu extends ListActivity
{
	MediaPlayer mp;
	SoundPool sp;
	int ganti;
	SharedPreferences prefs;
	/**
	 * The order of these titles must match the case numbers in onListItemClick; moving an entry
	 * changes which screen and which unlock flag a row uses.
	 */
	String[] pilihan = {"Bagimu Negeri", "Ibu Kita Kartini", 
			"Dari Sabang Sampai Merauke", "Garuda Pancasila", 
			"Mengheningkan Cipta", "Hari Merdeka",
			"Indonesia Raya", "Kembali"};
	/**
	 * Default used when an unlock key is missing, so songs are locked until a flag has been
	 * written as true.
	 */
	boolean bdefault = false;
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_koleksi_lagu);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pilihan));
		setMusic();
		setSoundEffect();
		// Same file name and private mode as the flags are read from on each click, so flags saved
		// elsewhere under "save" are seen without reloading.
		prefs = getSharedPreferences("save", Context.MODE_PRIVATE);
		

		
	}
	
	public void onListItemClick(ListView parent, View v, int position, long id)
	{
		switch(position)
		{
		case 0:
			Intent iBagimuNegeri = new Intent(this, BagimuNegeriKl.class);
			sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
			startActivity(iBagimuNegeri);
			finish();
			break;
		case 1:
			// Row N checks key myStageN, and the locked message names the song in row N-1: for
			// example, row 2 checks myStage2 and tells the user to finish Ibu Kita Kartini.
			if(prefs.getBoolean("myStage1", bdefault))
			{
				Intent iIbuKitaKartini = new Intent(this, IbuKitaKartiniKl.class);
				sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
				startActivity(iIbuKitaKartini);
				finish();
				// This break ends the case after navigating; the break after the else block covers
				// the locked path.
				break;
			}
			else
			{
				Toast toast = Toast.makeText(getApplicationContext(), "Selesaikan lagu Bagimu Negeri dalam permainan", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
            break;
		case 2:
			if(prefs.getBoolean("myStage2", bdefault))
			{
				Intent iDariSabangSampaiMerauke = new Intent(this, DariSabangSampaiMeraukeKl.class);
				sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
				startActivity(iDariSabangSampaiMerauke);
				finish();
				break;
			}
			else
			{
				Toast toast = Toast.makeText(getApplicationContext(), "Selesaikan lagu Ibu Kita Kartini dalam permainan", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
            break;
		case 3:
			if(prefs.getBoolean("myStage3", bdefault))
			{
				Intent iGarudaPancasila = new Intent(this, GarudaPancasilaKl.class);
				sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
				startActivity(iGarudaPancasila);
				finish();
				break;
			}
			else
			{
				Toast toast = Toast.makeText(getApplicationContext(), "Selesaikan lagu Dari Sabang Sampai Merauke dalam permainan", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
            break;
		case 4:
			if(prefs.getBoolean("myStage4", bdefault))
			{
				Intent iMengheningkanCipta = new Intent(this, MengheningkanCiptaKl.class);
				sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
				startActivity(iMengheningkanCipta);
				finish();
				break;
			}
			
			else
			{
				Toast toast = Toast.makeText(getApplicationContext(), "Selesaikan lagu Garuda Pancasila dalam permainan", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
            break;
		case 5:
			if(prefs.getBoolean("myStage5", bdefault))
			{
				Intent iHariMerdeka = new Intent(this, HariMerdekaKl.class);
				sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
				startActivity(iHariMerdeka);
				finish();
				break;
			}
			
			else
			{
				Toast toast = Toast.makeText(getApplicationContext(), "Selesaikan lagu Mengheningkan Cipta dalam permainan", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
            break;
		case 6:
			if(prefs.getBoolean("myStage6", bdefault))
			{
				Intent iIndonesiaRaya = new Intent(this, IndonesiaRayaKl.class);
				sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
				startActivity(iIndonesiaRaya);
				finish();
				break;
			}
			else
			{
				Toast toast = Toast.makeText(getApplicationContext(), "Selesaikan lagu Hari Merdeka dalam permainan", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
            break;
		case 7:
			Intent iKembali = new Intent(this, MainMenu.class);
			sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
			startActivity(iKembali);
			finish();
			break;
		// Rows 0 to 7 are all handled above, so this only guards against a position outside the
		// list.
		default:
			break;
		}
	}
	
	/**
	 * Back behaves like the Kembali row: a click sound, then MainMenu, then finish. False is
	 * returned for every key.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{	
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			Intent i = new Intent(this, MainMenu.class);
			sp.play(ganti, 1.0f, 1.0f, 0, 0, 1.0f);
			startActivity(i);
			finish();
			break;
		}
		
		return false;
	}




	public void setMusic()
	{
		mp = MediaPlayer.create(KoleksiLagu.this, R.raw.opening);
		// Loops, unlike the song screens, so the menu music continues until the activity pauses or
		// is destroyed.
		mp.setLooping(true);
		mp.setVolume(1.0f,1.0f);
		mp.start();
	}
	
	public void setSoundEffect()
	{
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sp = new SoundPool(2, AudioManager.STREAM_MUSIC,0);
		ganti = sp.load(this, R.raw.ganti, 1);
	}
	
	public void onPause()
	{
		super.onPause();
		if(mp.isPlaying())
		{
			mp.pause();
		}
	}
	public void onResume()
	{
		super.onResume();
		// Also runs right after onCreate, when mp has already started, so start is called on a
		// playing player; after onPause it resumes the paused music.
		mp.start();
	}

	

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Both audio objects are created in onCreate and released only here.
		sp.release();
		mp.release();
	}
}
