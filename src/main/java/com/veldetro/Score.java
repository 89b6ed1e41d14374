/*
 * Shows the saved score on external storage beside the score passed in the starting intent, and
 * lets the user reset the saved score to "0". On creation it starts loading an interstitial ad,
 * then calls Affiche to fill the views; the ad is shown as soon as it arrives. Affiche registers
 * the delete listener and reads score.txt from the electron folder. The reset dialog writes the
 * file and then calls Affiche again, so the view is refreshed from the file. Because the class
 * extends MainActivity, MainActivity's creation code runs before this layout replaces its own.
 */
package com.veldetro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Score extends MainActivity implements AdListener{
@Override
protected void onCreate(Bundle savedInstanceState) {
// This runs the whole of MainActivity.onCreate, including its random image choice on
// activity_main, before the score layout replaces that content.
super.onCreate(savedInstanceState);
setContentView(R.layout.score);
setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

interstitial = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
AdRequest adRequest = new AdRequest();
// The listener is attached after loadAd, and onReceiveAd below shows the ad as soon as it loads.
interstitial.loadAd(adRequest);
interstitial.setAdListener(this);


Affiche();

}

@Override
public void onReceiveAd(Ad ad) {
    Log.d("OK", "Received ad");
    // The reference comparison makes sure only this screen's interstitial is shown, not any other
    // ad reported to this listener.
    if (ad == interstitial) {
        interstitial.show();
    }
}

    private InterstitialAd interstitial;

 /**
  * These remaining listener callbacks have no behaviour here; they exist to satisfy the AdListener
  * interface.
  */
 public void onLeaveApplication(Ad arg0) {}
 public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {}
  public void  onDismissScreen(Ad arg0) {}
  public void  onPresentScreen(Ad arg0) {}
 
  @Override
  public void onStart() {
    super.onStart();
    EasyTracker.getInstance(this).activityStart(this); 
  }

  @Override
  public void onStop() {
    super.onStop();
    EasyTracker.getInstance(this).activityStop(this); 
  }

@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			// Back starts a new MainActivity instead of finishing this screen, so its random image
			// is chosen again.
			Intent act2 =new Intent(this,MainActivity.class);
			startActivity(act2);
			handled = true;
		} else {
			// Non-back keys go to MainActivity.onKeyDown, which passes them on to the default
			// Activity handling.
			handled = super.onKeyDown(keyCode, event);
		}

	return handled;
}    
  
  /**
   * Fills both text views. It is called again after a reset, and each call registers a fresh click
   * listener on sup.
   */
  public void Affiche() {
TextView resultat_tot = findViewById(R.id.score);
TextView pts = findViewById(R.id.pts);

TextView sup = findViewById(R.id.sup);
sup.setOnClickListener(new View.OnClickListener() {
  public void onClick(View v) {

final AlertDialog.Builder builder = new AlertDialog.Builder(Score.this);
final AlertDialog alert = builder.create();

alert.setTitle("Supprimer le score");
alert.setIcon(R.drawable.smiley);

alert.setButton("Oui!", new DialogInterface.OnClickListener() {

public void onClick(DialogInterface dialog, int which) {
try{

// Overwrites the file with the single character "0". If the electron folder is missing or storage
// cannot be written, an exception is thrown and its message is shown in a toast instead.
File myFile = new File(Environment.getExternalStorageDirectory() +"/electron/"+ "score.txt");
myFile.createNewFile();
FileOutputStream fOut = new FileOutputStream(myFile);
OutputStreamWriter myOutWriter =new OutputStreamWriter(fOut);	           	
myOutWriter.append("0");
myOutWriter.close();
fOut.close();

}
catch (Exception e) 
{
Toast.makeText(getBaseContext(),
e.getMessage(),
Toast.LENGTH_SHORT).show(); 
}
// Re-reading the file makes resultat_tot show "0" right after a successful reset.
Affiche();

} 



});
alert.setButton2("Non!", new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {
alert.cancel();
        }
}); 

alert.setMessage("Voulez vous supprimer votre statut ?");
alert.show();

  }

}); 

// With no extras the score stays empty, which is the case when MainActivity.Score starts this
// screen.
Bundle extras = getIntent().getExtras();
String score="";
if (extras != null) {
score= extras.getString("score");
}


pts.setText(score);

String chaine="";
try{
InputStream ips=new FileInputStream(Environment.getExternalStorageDirectory() +"/electron/"+ "score.txt"); 
InputStreamReader ipsr=new InputStreamReader(ips);
BufferedReader br=new BufferedReader(ipsr);

String ligne;
// Each line is kept with a trailing newline, so a file holding "0" is shown as "0" followed by a
// line break.
while ((ligne=br.readLine())!=null){
chaine+=ligne+"\n";
}
br.close();

}

catch (Exception e){}


// If the file could not be opened or read, the empty catch leaves chaine empty and the view shows
// nothing.
resultat_tot.setText(chaine);
 
} 


	}
