/*
 * Runs the quiz's home screen: on each creation it shows one image chosen at random, and its click
 * handlers open the game, the score screen, a rules dialog, or store pages for other quizzes.
 * Every store-promotion handler follows the same pattern: a dialog whose "Oui!" button opens a
 * market: link and whose "Non merci" button starts a fresh MainActivity. EasyTracker activity
 * tracking is started in onStart and stopped in onStop. The back key is intercepted and shows a
 * dialog instead of finishing the screen. Score extends this class, so its creation and key
 * handling pass through the methods here.
 */
package com.veldetro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.Random;

public class MainActivity extends Activity {
	
@Override
protected void onCreate(Bundle savedInstanceState) {
    // The superclass call must come first so the framework can initialise the activity before the
    // window and its views are used.
    super.onCreate(savedInstanceState);
    
// fixe l'affichage vertical
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
    // Must run before any findViewById call below, because the views only exist once this layout
    // is inflated.
    setContentView(R.layout.activity_main);

//affichage aléatoire
int max_images;
// nextInt(max_images) returns a value from 0 to 6 inclusive, one for each of the seven cases
// tested below.
max_images=7; 
Random generator = new Random();
int random = generator.nextInt(max_images);

// These IDs must exist in activity_main; a missing ID would return null and make the visibility
// calls below throw.
ImageView donut1_bis_col = findViewById(R.id.donut1_bis_col);
ImageView casque = findViewById(R.id.casque);
ImageView vero = findViewById(R.id.vero);
ImageView laprofvero = findViewById(R.id.laprofvero);
ImageView titre2 = findViewById(R.id.titre2);
ImageView titre1 = findViewById(R.id.titre1);
ImageView titre3 = findViewById(R.id.titre3);
ImageView titre4 = findViewById(R.id.titre4);
ImageView titre5 = findViewById(R.id.titre5);



// Each block shows its view only for its own random value and hides it otherwise. For example,
// random = 4 shows titre3 and hides donut1_bis_col, casque, vero, titre1, laprofvero, titre4 and
// titre5. titre2 is only ever set visible (when random is 0); in every other case it keeps the
// visibility the layout gives it.
if (random==0) {
donut1_bis_col.setVisibility(View.VISIBLE);
donut1_bis_col.setBackgroundResource(R.drawable.donut1_bis_col);
titre2.setVisibility(View.VISIBLE);
titre2.setBackgroundResource(R.drawable.titre2);
} 
else { 
donut1_bis_col.setVisibility(View.INVISIBLE);
 }

if (random==1) {
casque.setVisibility(View.VISIBLE);
casque.setBackgroundResource(R.drawable.casque);
} else {
casque.setVisibility(View.INVISIBLE);
}
// Value 2 is the one case that shows two views, vero and titre1, and the else branch hides both.
if (random==2) { 
vero.setVisibility(View.VISIBLE);
vero.setBackgroundResource(R.drawable.vero);

titre1.setVisibility(View.VISIBLE);
titre1.setBackgroundResource(R.drawable.titre1);

}
else {  vero.setVisibility(View.INVISIBLE);
titre1.setVisibility(View.INVISIBLE);
}



if (random==3) { 
laprofvero.setVisibility(View.VISIBLE);
laprofvero.setBackgroundResource(R.drawable.laprofvero);
}
else {  laprofvero.setVisibility(View.INVISIBLE);
}


if (random==3) { 
laprofvero.setVisibility(View.VISIBLE);
laprofvero.setBackgroundResource(R.drawable.laprofvero);
}
else {  laprofvero.setVisibility(View.INVISIBLE);
}


if (random==4) {
titre3.setVisibility(View.VISIBLE);
titre3.setBackgroundResource(R.drawable.titre3);
} else {
titre3.setVisibility(View.INVISIBLE);
}


if (random==5) {
titre4.setVisibility(View.VISIBLE);
titre4.setBackgroundResource(R.drawable.titre4);
} else {
titre4.setVisibility(View.INVISIBLE);
}


if (random==6) {
titre5.setVisibility(View.VISIBLE);
titre5.setBackgroundResource(R.drawable.titre5);
} else {
titre5.setVisibility(View.INVISIBLE);
}
}


@Override
  public void onStart() {
    super.onStart();
    // Paired with activityStop in onStop so the analytics library sees when this screen becomes
    // visible and when it stops being visible.
    EasyTracker.getInstance(this).activityStart(this); 
  }


  @Override
  public void onStop() {
    super.onStop();
    EasyTracker.getInstance(this).activityStop(this); 
  }
    
    
@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated menu be shown.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}


/**
 * Intercepts the back key so that, instead of the default finish, the user is asked whether to
 * leave.
 */
public boolean onKeyDown(int keyCode, KeyEvent event) {

boolean handled = false;
  	if (keyCode == KeyEvent.KEYCODE_BACK ) {
  		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle("Quitter");
	builder.setMessage("Etes vous sûr(e) de vouloir quitter l'application ?");
	builder.setPositiveButton("Oui", new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog, int which) {
	// Sends the whole task to the background without finishing it, so the activity stays in memory
	// and is resumed as it was when the app is reopened.
	moveTaskToBack(true);

	}

	});


	builder.setNegativeButton("Jouer!", new DialogInterface.OnClickListener() {
	public void onClick(DialogInterface dialog, int which) {
	// Only closes the dialog; the user stays on this screen.
	dialog.cancel();
	}
	});
	builder.show();


	// Returning true consumes the back key, so the default behaviour of finishing the activity
	// does not run.
	handled = true;
	} else {
	// Every other key gets the normal Activity handling.
	handled = super.onKeyDown(keyCode, event);
	}

	return handled;


}

/**
 * Click handler set by the layout's android:onClick, so its name and View parameter must stay
 * as they are. It hides the other two buttons before starting Jouer.
 */
public void Jouer(View v) 
    {ImageButton scr = findViewById(R.id.score);
ImageButton regl = findViewById(R.id.regle);
scr.setVisibility(View.INVISIBLE);
regl.setVisibility(View.INVISIBLE);
        Intent act=new Intent(this,Jouer.class);
        startActivity(act); 
}

/**
 * Click handler wired from the layout, like Jouer. It hides the play and rules buttons, and
 * nothing in this class makes them visible again on this instance. The Score screen is started
 * without extras, so its pts view shows an empty string.
 */
public void Score(View v) 
    {ImageButton jouer = findViewById(R.id.jouer);
ImageButton regl = findViewById(R.id.regle);
jouer.setVisibility(View.INVISIBLE);
regl.setVisibility(View.INVISIBLE);
      Intent intent =new Intent(this,Score.class);
startActivity(intent);
}
public void Regle(View v) 
    { 
AlertDialog.Builder builder = new AlertDialog.Builder(this);
builder.setTitle("Règles du jeu");
// The message is one concatenated string, and the \n sequences are the only line breaks the dialog
// shows.
builder.setMessage("- Obtenez le plus de points possibles en répondant correctement.\n"+
"\nVous avez deux jokers : un 50/50 (déduit à 2 propositions les réponses) et un switch "
+ "(passe à la question suivante).\n Une mauvaise réponse entraine la fin de la partie.\n"
+ " - Dans l'onglet 'Score' vous pouvez voir le meilleur score que vous avez obtenu.\n Le Quiz Electron permet de réviser et d'apprendre les notions "
+ "de Sciences Physiques du niveau de la Seconde.\n\n"
+ " - Le but du jeu est de monter progressivement le nombre de bonnes réponses successives.\n"
+ "En y jouant plusieurs fois vous progresserez\n"
+ "Ceci vous aidera à mémoriser les notions de façon ludique.\n"
+"\nIl y a 7 paliers de réussite. Le passage d'un palier à l'autre s'obtient par 5 bonnes réponses consécutives supplémentaires.\n"
+"A chaque nouveau palier, vous gagnez un niveau.\n"
+"Vous changez de statut.\n"
+"Si vous obtenez plus de 35 réponses bonnes consécutives vous obtenez le statut de PHYSICIEN EXPERT.BRAVO!\n"
+"\nDans le texte ^ signifie puissance, comme par exemple 10^2 équivaut à 10 puissance 2.\n"
+"\nA propos :Images du jeu : freepik.com\n- N'oubliez pas que cliquer sur une pub aide le développeur :)\n"
+"                                Bon jeu! \n\n"
+"Le parcours PPM démarre par VRAI ou FAUX-LE JEU. QUIZ ELECTRON est le 2ème du PPM lorsque vous obtenez la médaille d'OR de Culture Physique de VRAI OU FAUX\n LOrsque vous passez au statut PHYSICIEN EXPERT du QUIZ électron alors passer au jeu 3 du PPM, QUIZZ Atome\n"
+"Conseils:- Si vous trouvez les questions du QUIZ ELECTRON trop simples ou que vous avez fini le jeu par le statut: <100%-C'EST GAGNE!>, alors jouer au Quizz ATOME Sciences Physiques (niveau Terminal)\n"
+"- Si vous souhaitez vous renforcer en MATH alors jouez au QUIZZ MATH, LA BOSSE DES MATHS");
// "Commencer!" is the only button this dialog has; it goes straight to the game activity.
builder.setPositiveButton("Commencer!", new DialogInterface.OnClickListener() {
 public void onClick(DialogInterface dialog, int which) {
 Intent intent2 =new Intent(MainActivity.this,Jouer.class);
 startActivity(intent2);
}
});
builder.show();
} 
			
public void Jeu_atome(View v) 
    { 
AlertDialog.Builder builder = new AlertDialog.Builder(this);
builder.setTitle("Quizz!");
builder.setMessage("Souhaitez-vous jouer au nouveau Quizz ATOME Sciences Physiques"
+ " niveau Terminale ?");
builder.setPositiveButton("Oui!", new DialogInterface.OnClickListener() {
 public void onClick(DialogInterface dialog, int which) {
 Intent intent2 = new Intent(Intent.ACTION_VIEW);
// The market: scheme opens the store app on the page for that package id. Where no app handles the
// scheme, startActivity throws ActivityNotFoundException, and a toast shows its message.
intent2.setData(Uri.parse("market://details?id="+"com.quizz_atome"));
 try { startActivity(intent2); }
 catch (ActivityNotFoundException e) { Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show(); }
}
}); 
builder.setNegativeButton("Non merci", new DialogInterface.OnClickListener() {
 public void onClick(DialogInterface dialog, int which) {
// Rather than only closing the dialog, this starts a new MainActivity on top of the current one,
// so its onCreate runs again and picks a new random image.
Intent intent3 =new Intent(MainActivity.this,MainActivity.class);
startActivity(intent3);
}
});

builder.show();
} 

	public void Jeu_Math(View v) 
    { 
AlertDialog.Builder builder = new AlertDialog.Builder(this);
builder.setTitle("Quizz!");
builder.setMessage("Souhaitez-vous jouer au nouveau Quizz MATH "
+ " niveau Troisième ?");
builder.setPositiveButton("Oui!", new DialogInterface.OnClickListener() {
 public void onClick(DialogInterface dialog, int which) {
 Intent intent2 = new Intent(Intent.ACTION_VIEW);
// Same pattern as Jeu_atome, with only the package id in the market link differing.
intent2.setData(Uri.parse("market://details?id="+"com.quizz_math")); 
 try { startActivity(intent2); }
 catch (ActivityNotFoundException e) { Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show(); }
}
}); 
builder.setNegativeButton("Non merci", new DialogInterface.OnClickListener() {
 public void onClick(DialogInterface dialog, int which) {
Intent intent3 =new Intent(MainActivity.this,MainActivity.class);
startActivity(intent3);
}
});

builder.show();
}  
 


	
public void promo_cupcake(View v) 
    { 
AlertDialog.Builder builder = new AlertDialog.Builder(this);
builder.setTitle("Quizz!");
builder.setMessage("Souhaitez-vous jouer au nouveau Quizz de culture générale Cupcake?");
builder.setPositiveButton("Oui!", new DialogInterface.OnClickListener() {
 public void onClick(DialogInterface dialog, int which) {
 Intent intent2 = new Intent(Intent.ACTION_VIEW);
// Same market-link pattern, with its own package id.
intent2.setData(Uri.parse("market://details?id="+"com.quizz_cupcake"));
 try { startActivity(intent2); }
 catch (ActivityNotFoundException e) { Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show(); }
}
}); 
builder.setNegativeButton("Non merci", new DialogInterface.OnClickListener() {
 public void onClick(DialogInterface dialog, int which) {
Intent intent3 =new Intent(MainActivity.this,MainActivity.class);
startActivity(intent3);
}
});
builder.show();
}
public void promo_vraifaux(View v) 
    { 
AlertDialog.Builder builder = new AlertDialog.Builder(this);
builder.setTitle("Quizz!");
builder.setMessage("Souhaitez-vous jouer au nouveau Quizz de culture générale VRAI ou FAUX - LE JEU qui démarre le parcours PPM ?");
builder.setPositiveButton("Oui!", new DialogInterface.OnClickListener() {
 public void onClick(DialogInterface dialog, int which) {
 Intent intent2 = new Intent(Intent.ACTION_VIEW);
// Same market-link pattern, with its own package id.
intent2.setData(Uri.parse("market://details?id="+"com.vrai_ou_faux"));
 try { startActivity(intent2); }
 catch (ActivityNotFoundException e) { Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show(); }
}
}); 
builder.setNegativeButton("Non merci", new DialogInterface.OnClickListener() {
 public void onClick(DialogInterface dialog, int which) {
Intent intent3 =new Intent(MainActivity.this,MainActivity.class);
startActivity(intent3);
}
});
builder.show();
}
       
}
