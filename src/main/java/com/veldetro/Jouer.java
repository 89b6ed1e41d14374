/*
 * Runs a timed multiple-choice quiz on physics and chemistry inside one activity. onCreate builds
 * a 30-second MyCountDownTimer and calls Questions(), which rebuilds the question bank, draws an
 * unvisited index, fills the four answer views and restarts the timer. Selection() wires the
 * answer taps, the two jokers and the validate button; validating, or the timer running out, leads
 * to Reponse(). Reponse() either adds a point and shows the next question, or saves a better score
 * to score.txt and opens a dialog that goes to Score or spends a life. All of these share the
 * activity's fields: random, choix, chocolats, nb_vie, deja_visite, fin_question and the joker
 * flags.
 */
package com.veldetro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Random;

/**
 * All game state lives in instance fields, so it survives across the repeated calls to Questions()
 * and is reset only when a fresh Jouer activity is started.
 */
public class Jouer extends MainActivity {

	/**
	 * A single timer is built in onCreate and reused for every question: Questions() starts it
	 * again, while the validate button, the back key, the Score button and the end of the series
	 * cancel it.
	 */
	private CountDownTimer countDownTimer; // Compte à rebours
	MediaPlayer mp2;
	MediaPlayer mp3;
	
	/**
	 * 30 * 1000 = 30 000 ms. With the 1000 ms interval given in onCreate, onTick runs about once
	 * per second and onFinish runs after 30 s.
	 */
	int futureInMillis = 30*1000; // milli-secondes pour compte à rebours
	/**
	 * Column index of the question on screen. The jokers, Reponse() and the explanation in the
	 * dialog all read it, so it must stay unchanged until the answer has been scored.
	 */
	int random; // Nombre aléatoire
	/**
	 * Raw draw from r.nextInt(nb_max_random), in the range 0 to 63, before nb_offset is added.
	 */
	int random_plage; 
	/**
	 * Sizes the question, explanation and visited arrays. Only indices 0 to 100 are filled by
	 * Questions().
	 */
	int nb = 110;// nombre de question
	int nb_max_question = 101; // nombre maximum de questions
	int nb_offset = 37; // décalage appliqué au nombre aléatoire
	/**
	 * 101 - 37 = 64. nextInt(64) gives 0 to 63, and adding 37 gives 37 to 100, which is the last
	 * filled index. The same 64 is the number of distinct questions after which the series ends.
	 */
	int nb_max_random = nb_max_question - nb_offset; // Nombre aléatoire obligatoirement inférieur au nombre de questions
	/**
	 * Row 0 holds the question text and row 1 the number of the correct choice as a string "1" to
	 * "4". Rows 2 to 5 hold the four choices. The column is the question index.
	 */
	String question_reponse[][] = new String[6][nb]; // tableau permettant de stocker l'ensemble des questions/réponses
	/**
	 * Indexed like the columns of question_reponse. Reponse() shows the entry for the current
	 * random when the answer is wrong.
	 */
	String explications[] = new String[nb]; // tableau stockant les explications sur chacune des questions
	/**
	 * Java fills a new boolean array with false, so every question starts unvisited. Questions()
	 * sets a cell to true once that question has been shown.
	 */
	boolean deja_visite[] = new boolean[nb]; // tableau initialisé à faux pour chaque questions signifiant que les questions ne sont pas visitées.
	/**
	 * Both joker flags are set on the first use and never cleared, so each joker takes effect once
	 * per activity instance.
	 */
	boolean joker1_uti = false;
	boolean joker2_uti = false;
	/**
	 * Each press of "Gagner plus de points!" while nb_vie is above 0 shows a new question and then
	 * removes one life. Three lives therefore allow three more questions after wrong answers; at
	 * 0, the activity restarts.
	 */
	int nb_vie = 3; // nombre de vies pour le joueur, 3 au début
	Random r = new Random();
	/**
	 * Raised by one for each correct answer. It is shown in the pts view and written to score.txt
	 * when it beats the stored value.
	 */
	int chocolats= 0; // nombre de chocolats obtenus par le joueur, égale à 0 au commencement du jeu.
	/**
	 * Tier index from 0 to 7, set in Reponse() from chocolats. statut_palier stores the label only
	 * in the cell of the tier that was just set; the other cells keep older values or null.
	 */
	int palier_reussite= 0; // palier atteint par le joueur
	int nb_palier = 8; 
	String statut_palier[] = new String[nb_palier]; // tableau stockant les statuts des différents paliers
	/**
	 * Written to score.txt at the end of the series. It is not a number, so the next Recup_score()
	 * falls into its catch and returns 0, and any later positive score replaces it.
	 */
	String message_fin_jeu = "100%-C'EST GAGNE!"; // message affiché quand le joueur a fini l’ensemble des questions
	/**
	 * Holds "1" to "4" after an answer is tapped, or "" when nothing is selected. Questions()
	 * clears it for each new question.
	 */
	String choix = ""; // variable réponse choisi par le joueur à une question
	/**
	 * Counts the distinct questions shown, because it is raised only when an unvisited index is
	 * marked. It never goes above 64, and reaching 64 lets the next repeated draw end the series.
	 */
	int fin_question = 0; // variable qui permet de savoir si le joueur a répondu à l’ensemble des questions ou non
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before the timer is built, because MyCountDownTimer looks up its
		// temps view when it is constructed.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jouer);

		// FORCE ÉCRAN EN MODE PORTRAIT
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				
		// The timer has to exist before Questions() runs, because Questions() calls
		// countDownTimer.start() on it.
		countDownTimer = new MyCountDownTimer(futureInMillis, 1000); 
	    // Questions() starts the timer again straight after this, so the 30 s effectively count
	    // from when the first question is shown.
	    countDownTimer.start(); // lancement du compte à rebours
	    // Only cell 0 is written. Every cell is already false from array creation, and Questions()
	    // never draws index 0.
	    initialise_deja_visite(); // Initialisation du tableau deja_visite
		// Shows the first question and, through Selection(), registers all click listeners.
		Questions(); // Lancement de la procédure permettant de répondre aux questions
	    
	}
	
	/**
	 * Reports the visible lifetime of the activity to Google Analytics through EasyTracker. The
	 * start call here is paired with the stop call in onStop.
	 */
	public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	}
    
    /**
     * Ends the EasyTracker activity session opened in onStart.
     */
    public void onStop() {
      super.onStop();
      EasyTracker.getInstance(this).activityStop(this);
    }

	/**
	 * Returning true lets the inflated main menu be displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Pour rajouter un menu en haut si besoin
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Returns true when the key is handled here, so the default behaviour (such as finishing the
	 * activity on back) does not also run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
	
		if (keyCode == KeyEvent.KEYCODE_BACK) { // La touche retour du téléphone permet de revenir au menu principal
			// Cancelling the timer stops onFinish from calling Reponse() and opening a dialog on
			// this activity after the player has left it.
			countDownTimer.cancel(); // on annule le compte à rebours
			// Opens a new MainActivity without finishing this one, so this game stays in the back
			// stack with its state.
			Intent intent = new Intent(Jouer.this, MainActivity.class); // on lance l’acivité menu principal
			startActivity(intent);
		}
		
		// Touche Home, permet de placer l’application en arrière plan
		else if (keyCode == KeyEvent.KEYCODE_HOME) {
		     // true lets the task be moved back even when this activity is not its root.
		     moveTaskToBack(true);
		} else {
			// Any other key falls through to the default Activity handling, and its result is
			// returned.
			handled = super.onKeyDown(keyCode, event);
		}
	
		return handled;
	}	
	
	/**
	 * The loop runs once, for i = 0 only.
	 */
	public void initialise_deja_visite() // Remise à faux de la première case du tableau deja_visite
	{
		for (int i=0;i<1;i++)
		{
			deja_visite[i] = false; 
		}
	}
	
	/**
	 * Writes the question, the correct choice number and the four choices into column i of the six
	 * rows, then returns the same array, which the caller assigns back to the field. i must be
	 * below nb (110), or the write throws ArrayIndexOutOfBoundsException.
	 */
	public String[][] Ajouter_question(String[][] question_reponse, String question, String reponse, String c1, String c2, String c3, String c4, int i) // La procédure construisant la base de données de questions réponses en rentrer en argument la position i de la question dans le tableau, ce qui permet de faire correspondre le tableau de réponses avec le tableau de questions
	{
		question_reponse[0][i] = question;
		question_reponse[1][i] = reponse;
		question_reponse[2][i] = c1;
		question_reponse[3][i] = c2;
		question_reponse[4][i] = c3;
		question_reponse[5][i] = c4;
		return question_reponse;
	}
	
	/**
	 * Prepares the screen for a new question and then draws one. It restyles the views,
	 * re-registers the listeners through Selection(), restarts the timer, rebuilds the whole bank
	 * and shows an unvisited question. If the draw hits a visited index, it calls itself again
	 * until 64 questions have been shown, after which it saves the score and opens Score.
	 */
	public void Questions() // La procédure générant aléatoirement les questions au joueur.
	{


		// Both fonts are loaded from the assets again on each call, which includes every recursive
		// redraw.
		Typeface ttf = Typeface.createFromAsset(getAssets(),"ComickBook_Simple.ttf"); 
		Typeface ttf3 = Typeface.createFromAsset(getAssets(),"Poetsen.ttf"); 
		// Récupération des vues permettant d’attribuer les réponses et les questions
		TextView texte_question = findViewById(R.id.questions); 
		texte_question.setTypeface(ttf);

		TextView temps = findViewById(R.id.temps);
		TextView reponse1 = findViewById(R.id.reponse1);
		TextView reponse2 = findViewById(R.id.reponse2);
		TextView reponse3 = findViewById(R.id.reponse3);
		TextView reponse4 = findViewById(R.id.reponse4);
		reponse1.setTypeface(ttf3);
		reponse2.setTypeface(ttf3);
		reponse3.setTypeface(ttf3);
		reponse4.setTypeface(ttf3);

		TextView pts = findViewById(R.id.pts);
		// Shows the current point total. An increment made in Reponse() appears here only because
		// Reponse() calls Questions() next.
		pts.setText(""+chocolats);

		
		ImageView valider = findViewById(R.id.valider);
		
		// Puts back the unselected drawables, since a tap in Selection() swaps in the highlighted
		// "_col" version for the chosen answer.
		reponse1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut1_bis, 0, 0, 0);
		reponse2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut2, 0, 0, 0);		
		reponse3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut3, 0, 0, 0);	
		reponse4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut4, 0, 0, 0);

		// Registers the listeners again on each call, replacing the previous ones, and draws a new
		// random2, so joker 1 hides a different pair for each question.
		Selection();
		
		// Restores the timer view's look, which onFinish changes to ":(".
		temps.setBackgroundResource(R.drawable.cerises);
		
		temps.setTextSize(23);
		reponse1.setTextColor(Color.WHITE);
		reponse2.setTextColor(Color.WHITE);
		reponse3.setTextColor(Color.WHITE);
		reponse4.setTextColor(Color.WHITE);
		// Makes all four answers visible again after joker 1 hid two of them on the previous
		// question.
		reponse1.setVisibility(View.VISIBLE);
		reponse2.setVisibility(View.VISIBLE);
		reponse3.setVisibility(View.VISIBLE);
		reponse4.setVisibility(View.VISIBLE);
		
		// Starts the 30 s countdown for the new question. It also runs on the path that ends the
		// series, which is why that branch cancels the timer again.
		countDownTimer.start();
		// Clears the previous answer, so validating without a new tap compares "" and counts as
		// wrong.
		choix="";
		valider.setBackgroundResource(R.drawable.valider3);
		// The validate button stays disabled until an answer is tapped, which turns it back on.
		valider.setClickable(false);




		// Example: a draw of 0 gives random = 37 and a draw of 63 gives 100. Indices 0 to 36 are
		// filled below but are never drawn.
		random_plage = r.nextInt(nb_max_random);
		random = random_plage + nb_offset;
		
		// The bank is rebuilt in full on every call. Index 0 holds the same question as index 87,
		// and only 87 can be drawn.
		question_reponse=Ajouter_question(question_reponse, "Une espèce chimique dont la quantité de matière diminue au cours de la transformation est appelée un....\n\n\n","2"," Produit"," Réactif"," Elément"," Composant",0); // question réponses concernant la chimie
		explications[0]="Une espèce chimique dont la quantité de matière diminue au cours de la transformation est appelée un réactif:on dit qu'elle est consommée.";
		question_reponse=Ajouter_question(question_reponse, "Une espèce chimique dont la quantité de matière augmente au cours de la transformation est appelée un....\n\n\n","3"," Réactif"," Elément"," Produit"," Composant",1);
		explications[1]="Une espèce chimique dont la quantité de matière augmente au cours de la transformation est appelée un produit: on dit qu'elle apparaît.";
		question_reponse=Ajouter_question(question_reponse, "Qu'est-ce qu'un phénomène périodique?\nIl se répète de manière identique à intervalles de temps....\n\n\n","1"," Réguliers"," Irréguliers"," Aléatoires"," Spontanés",2); // Question réponses concernant les Ondes physiques
		explications[2]="Un phénomène périodique se répète de manière identique à intervalles de temps réguliers.\n\nLe phénomène en question peut être:\n-un mouvement,\n-une déformation,\n-une variation de température,\n-de luminosité,\n-de tension,\n-d'intensité\n-etc...";
		question_reponse=Ajouter_question(question_reponse, "Le courant alternatif est un phénomène périodique?\ncar aux bornes des dipôles, il y a \n\n","2"," De l'intensité"," Des variations\n de tensions\n périodiques"," De la\n puissance "," De la\n tension",3);
		explications[3]="Le courant alternatif est un exemple de phénomène périodique.\n\nSon intensité varie de manière périodique.\n\nIl fait également apparaître des variations de tensions périodiques,\n\naux bornes des dipôles qui le recoivent.";
		question_reponse=Ajouter_question(question_reponse, "Le mouvement de révolution de la Lune est périodique. Sa période est de\n\n\n?","3"," 30 jours"," 28,5 jours"," 29,5 jours"," 31 jours",4);
		explications[4]="Le mouvement de révolution de la Lune est périodique.\n\nLa lune effectue un cycle complet de révolution autour de la terre en environ 29,5 jours.\n\nSa période est 29,5 jours.";
		question_reponse=Ajouter_question(question_reponse, "La période est la durée du phénomène qui se répète au cours d'un phénomène périodique?\n\n\n","2"," Parfois\n vrai"," Toujours\n vrai"," Jamais\n vrai"," Faux",5);
		explications[5]="La période est la durée du phénomène qui se répète au cours d'un phénomène périodique.\n\nC'est une grandeur qui se note T et qui peut s'exprimer\n-en seconde,\n-en heure\n-ou en tout autre unité de temps.\n\nExemples:\n-la période de rotation terrestre est de 24 heure,\n-la période d'une battement de coeur est en moyenne d'une seconde";
		question_reponse=Ajouter_question(question_reponse, "Comment s'exprime la fréquence f en fonction de la période T?\n\n\n","1"," f=1/T"," f=T"," f=2T"," f=T/2",6);
		explications[6]="Par définition la fréquence ( notée f ) d'un phénomène périodique est\n\nle nombre de répétitions de ce dernier pendant une seconde.\n\nPlus un phénomène possède une période courte et plus il se répète un nombre important de fois pendant une seconde,\n\n ce qui implique aussi une fréquence plus élevée.\n\n f=1/T, son unité est le Hertz (Hz)";
		question_reponse=Ajouter_question(question_reponse, "Y a t-il déplacement de matière dans une onde?\n\n\n\n","3"," Aléatoirement"," Oui"," Non"," Toujours",7); // Propriétés des Ondes .... Question 7
		explications[7]="Une onde correspond à la propagation d'une variation de grandeur physique.\n\nil n'y a pas de déplacement de matière même si celle-ci peut-être déformée\n\n";
		question_reponse=Ajouter_question(question_reponse, "Le son peut-il se propager dans le vide?\n\n\n","4"," s'il est\n très fort"," Parfois"," Toujours"," Jamais",8);
		explications[8]="Si la grandeur physique qui se propage est liée à un milieu matériel ( déformation, surpression etc )\n\nalors celle-ci ne peut pas se propager dans le vide.\n\nC'est le cas du son qui a besoin d'un support.\n\nLa vitesse de propagation du son dans l'air est de 340 m/s";
		question_reponse=Ajouter_question(question_reponse, "Une onde électromagnétique peut-elle se propager dans le vide?\n","2"," Jamais"," Oui"," Sous-condition"," Non",9);
		explications[9]="Une onde électromagnétique correspond à propagation de champs électriques et magnétiques.\n\nLes ondes électromagnétiques n'ont pas besoin de support matériel pour exister.\n\nElles peuvent se propager aussi dans le vide que dans certaines matières.\n\nElles peuvent donc se propager dans l'espace.";
		question_reponse=Ajouter_question(question_reponse, "Les faibles fréquences correspondent à des sons\n\n\n","2"," Aigus"," Graves"," Mélodieux"," Rythmés",10); // fréquence sonores ...
		explications[10]="L'oreille humaine est capable de percevoir des sons dont la fréquence est comprise\n\nentre  20 hertz et 20 kilohertz:\n\n- Les faibles fréquences correspondent à des sons graves\n\n- Les fréquences élevées à des sons aigus.";
		question_reponse=Ajouter_question(question_reponse, "Dans le vide, la lumière se propage toujours en?\n\n\n","3","Ligne\n courbe"," Ligne\n curviligne"," Ligne\n droite","Ligne\n sinusoïdale",11); // La lumière...
		explications[11]="Dans le vide la lumière se propage toujours en ligne droite.\n\nSa vitesse, aussi appelée célérité, se note c avec:\n        c = 3,00 x 10^8 m/s";
		question_reponse=Ajouter_question(question_reponse, "L'année de lumière correspond à la distance parcourue par la lumière dans le vide en ?\n\n\n","2"," Un jour ", " Une année"," Un mois", " Un semestre",12); // L'année de lumière correspond à...
		explications[12]="L'année de lumière correspond à la distance parcourue\n\npar la lumière dans le vide\n\nen une année.\n\n             1 a.l = 9,47 x 10^12 km";
		question_reponse=Ajouter_question(question_reponse, "Comment s'appelle la notation d'un nombre qui s'écrit sous la forme: a x 10^b,\n notation....?\n\n\n","1"," Scientifique"," Numérique"," Convensionnelle"," Physique",13); // Notation scientifique...
		explications[13]="En notation scientifique un nombre s'écrit toujours sous la forme: a x 10^b\n\noù a est un nombre décimale supérieur à un et strictement inférieur à 10.\n\nb est un nombre entier relatif qui peut être soit positif soit négatif";
		question_reponse=Ajouter_question(question_reponse, "Quelle est la taille de la plupart des molécules?\nElles sont comprises entre....\n\n\n","4"," 10^-20 m et\n 10^-18 m"," 10^-15 m et\n 10^-13 m"," 10^-12 m et\n 10^-10 m", " 10^-10 m et\n 10^-8 m",14); // la taille des molécules ...
		explications[14]="Les atomes  peuvent s'associer pour former des molécules\n\ndont la taille varie selon le nombre d'atomes\n\n mais qui pour la plupart sont comprise\n\n              entre 10^-10 m et 10^-8 m";
		question_reponse=Ajouter_question(question_reponse, "Quel est le rayon de la terre ?\n\n\n","2"," 4 600 km", " 6 400 km", " 12 400 km"," 9 400 km",15); // Le rayon de la terre est d'environ...
		explications[15]="La Terre fait partie d'un système planétaire dont une étoile occupe le centre : le Soleil.\n\nCe dernier à un rayon d'environ 700 000 km\n\nLe rayon de la terre est d'environ 6 400 km.";
		question_reponse=Ajouter_question(question_reponse, "En combien d'années notre sytème solaire tourne t-il autour du centre de la galaxie\n?\n\n ","1"," En 226\n millions","  En une\n année","  En 365\n années", " En 29\n années",16); // En combien d'années...
		explications[16]="Notre système solaire fait partie d'une galaxie appelée voie lactée\n\nqui correspond à 'un ensemble plus vaste regroupant plusieurs centaines de milliards d'étoiles\n\net qui s'étend sur environ 100 000 années de lumières ( environ 10^18 km ).\n\nNotre système solaire tourne autour du centre de la galaxie\n\n                          en 226 millions d'années";
		question_reponse=Ajouter_question(question_reponse, "Quelle est la signification d'une structure lacunaire?\nQue les différents éléments sont séparés par de grandes étendues....\n\n\n","1","  de vide"," de matière"," d'eau"," d'air",17); // Quelle est la signification d'une structure lacunaire...
		explications[17]="Que ce soit à l'échelle des atomes, des planètes, des étoiles ou des galaxies\n\non retrouve une structure lacunaire où les différents éléments\n\nsont séparés par de grandes étendues de vide.";
		question_reponse=Ajouter_question(question_reponse, "Comment définit-on une trajectoire d'un point?\nl'ensemble des positions occupées par ce dernier au cours de son ....\n\n\n","3"," arrêt"," équilibre"," mouvement", " choc",18); // Comment définit-on une trajectoire d'un point...
		explications[18]="Une trajectoire d'un point correspond à l'ensemble des positions occupées\n\npar ce dernier au cours de son mouvement.";
		question_reponse=Ajouter_question(question_reponse, "La trajectoire rectiligne correspond à\n?\n\n","2"," un cercle"," une droite"," un triangle"," une ellipse",19); // La trajectoire rectiligne correspond à...
		explications[19]="La trajectoire rectiligne correspond à\n\n             une droite";  
		question_reponse=Ajouter_question(question_reponse, "La trajectoire circulaire correspond à\n?\n\n","2"," une droite"," un cercle"," une ellipse"," une sphère",20); // La trajectoire circulaire correspond à...
		explications[20]="La trajectoire circulaire correspond à\n\n             un cercle";
		question_reponse=Ajouter_question(question_reponse, "Comment s'appelle la partie centrale d'un atome\n?\n\n","2"," le soleil"," le noyau"," le centre"," les électrons",21); // Comment s'appelle la partie centrale d'un atome...
		explications[21]="Le noyau est la partie centrale d'un atome\n\nautour de laquelle tournent les électrons.";
		question_reponse=Ajouter_question(question_reponse, "Le noyau est-il une particule élémentaire\n?\n\n","1"," NON"," OUI"," PARFOIS"," SOUVENT",22); // Le noyau est-il une particule élementaire...
		explications[22]="Le noyau n'est pas une particule élémentaire: il est composés de particules plus petites appelées nucléons";
		question_reponse=Ajouter_question(question_reponse, "Comment s'appelle les particules d'un noyau\n?\n\n","1"," Les nucléons"," Les ions"," les électrons"," les anions",23); // Comment s'appelle les particules d'un noyau...
		explications[23]="Le noyau est composé de particules appelées nucléons";
		question_reponse=Ajouter_question(question_reponse, "Quel est le signe de la charge électrique d'un noyau\n?\n\n","2"," négative"," positive"," neutre"," indéterminée",24); // Quel est le signe de la charge électrique d'un noyau...
		explications[24]="La charge électrique d'un noyau est positive";
		question_reponse=Ajouter_question(question_reponse, "Combien de types de particules constituent le noyau d'un atome\n?\n\n","3"," 4"," 3"," 2"," 1",25); // Combien de types de particules constituent le noyau d'un atome...
		explications[25]="Le noyau est constitué de deux types de particules:\n\nles neutrons et les protons. ";
		question_reponse=Ajouter_question(question_reponse, "Le nombre total de nucléons d'un atome est noté\n?\n\n","3"," Z"," C"," A"," B",26); // Le nombre total de nucléons d'un atome est noté...
		explications[26]="Le nombre total de nucléons\n\n(aussi parfois appelé nombre de masse)\n\n                    d'un atome est noté A.";
		question_reponse=Ajouter_question(question_reponse, "Le nombre atomique correspond au nombre de protons, il est noté\n?\n\n","4"," N"," B"," A"," Z",27);//Le nombre atomique correspond au nombre de protons...
		explications[27]="Le numéro atomique est noté Z \n\n                    et correspond au nombre de protons.";
		question_reponse=Ajouter_question(question_reponse, "N correspond au nombre de ....dans un atome\n?\n:\n","1"," Neutrons"," Protons"," Electrons"," Nucléons",28);
		explications[28]="Le nombre de neutrons se note N.\n\nIl peut être déduit du nombre de nucléons et du nombre de protons.\n\nIl s'agit de la différence entre les deux:\n\n                    N = A - Z;.";
		question_reponse=Ajouter_question(question_reponse, "Un des atomes de carbone a pour valeur A = 12, Z = 6 donc N =...\n?\n\n","1"," 6"," 7"," 12"," 9",29);
		explications[29]="Un des atomes de carbone a pour nombre  A = 12, Z = 6 donc\n\n               N = A - Z, soit N= 12 - 6 donc N= 6.";
		question_reponse=Ajouter_question(question_reponse, "Pour qu'un noyau soit stable il faut que le nombre de protons et de neutrons soit....\n?\n\n","2",	" différents"," égaux",	" très différents",	" dans un rapport\n de 2",30);
		explications[30]="Pour avoir une structure stable les noyaux contiennent en général des nombres égaux ou proches de protons et de neutrons.";
		question_reponse=Ajouter_question(question_reponse, "Un atome est caractérisé par un nombre fixé de....\n?\n\n","2"," Neutron"," Proton"," Electron", " Nucléon",31);
		explications[31]="Chaque sorte d'atome est caractérisé par un nombre de proton qui lui est propre.";
		question_reponse=Ajouter_question(question_reponse, "Les isotopes sont des atomes qu'ils ont le mêmes nombre de protons mais un nombre de neutrons différents\n?\n\n","4"," PARFOIS"," JAMAIS"," NON"," OUI",32);
		explications[32]="Les atomes peuvent comporter des nombres de neutrons différents\n\net dans ce cas on dit qu'il s'agit d'isotopes.";
		question_reponse=Ajouter_question(question_reponse, "Les isotopes ont-ils les mêmes propriétés chimiques\n?\n\n","1"," OUI"," NON"," JAMAIS"," PARFOIS",33);
		explications[33]="Des isotopes ont les mêmes propriétés chimiques.\n\nLeur stabilité peut être différente.";
		question_reponse=Ajouter_question(question_reponse, "L'élément chimique fer est caractérisé par un noyau comprenant 26 protons.Les atomes de fer se déclinent en .... ayant 56, 57 ou 58 nucléons\n?\n\n","1"," isotopes"," isomères","  isoparticules"," électrons",34);
		explications[34]="L'élément chimique fer est caractérisé par un noyau comprenant 26 protons.\n\nLes atomes de fer se déclinent en isotopes ayant 56, 57 ou 58 nucléons";
		question_reponse=Ajouter_question(question_reponse, "L'atome d'hydrogène a t-il des isotopes?\n?\n\n","2"," NON"," OUI"," PARFOIS"," JAMAIS",35);
		explications[35]=" L'élément chimique hydrogène est caractérisé par un noyau comportant un seul proton.\n\nMais on le retrouve dans le deutérium et le tritium qui sont des isotopes de l'hydrogène pouvant avoir un ou deux neutrons";
		question_reponse=Ajouter_question(question_reponse, "La charge électrique des électrons est \n?\n\n","3"," Indifférente"," Neutre"," Négative"," Positive",36);
		explications[36]="Les électrons sont des particules plusieurs milliers de fois plus petites que les nucléons , portant une charge élémentaire négative";
		question_reponse=Ajouter_question(question_reponse, "L’action attractive entre deux objets qui ont une masse est appelée ....\n?\n","2", " l'inertie", " La gravitation"," La répulsion", " La cinématique",37);
		explications[37]="L’action attractive entre deux objets qui ont une masse est appelée la gravitation.";
		question_reponse=Ajouter_question(question_reponse, "La gravitation dépend-elle de la distance qui sépare les objets en interaction\n?\n\n","1"," OUI", " NON", " PARFOIS", " JAMAIS",38);
		explications[38]="Oui, la gravitation dépend de la distance\n\nqui sépare les objets en interaction.";
		question_reponse=Ajouter_question(question_reponse, "La masse d’un objet varie t-elle en fonction du lieu\n?\n\n","1"," NON", " OUI"," OUI sur\n la lune"," OUI sur\n mars",39);
		explications[39]="NON, la masse ne varie pas en fonction du lieu.\n\n Le poids varie d’un objet.";
		question_reponse=Ajouter_question(question_reponse, "Quelle est l'unité de la masse dans le système international\n?\n\n","2"," g", " kg", " mg", " cg",40);
		explications[40]="L’unité de masse dans le système international est le kilogramme, notée kg.";
		question_reponse=Ajouter_question(question_reponse, "L’action attractive à distance qu’exerce la Terre sur un objet situé dans son voisinage s'appelle\n?\n\n","1"," Le poids", " La masse", " La pression", " L'inertie",41);
		explications[41]="Le poids d’un objet est l’action attractive à distance\n\nqu’exerce la Terre sur un objet situé dans son voisinage.";
		question_reponse=Ajouter_question(question_reponse, "Comment s'appelle l'énergie d'un objet en mouvement\n?\n\n","3"," Mécanique"," Calorifique", " Cinétique"," Potentielle",42);
		explications[42]="Un objet en mouvement possède une énergie de mouvement appelée énergie cinétique et notée Ec";
		question_reponse=Ajouter_question(question_reponse, "Quelle est la formule de l'énergie cinétique\n?\n\n","1"," Ec=1/2 m*v²", " Ec=m*v²"," Ec=m/v²", " Ec=v²/m",43);
		explications[43]="La formule de l'énergie cinétique d'un objet en mouvement de masse m et de vitesse v est Ec=1/2 m * v²";
		question_reponse=Ajouter_question(question_reponse, "Le freinage d'un véhicule consiste à convertir l'énergie cinétique en l'énergie\n?\n\n","2"," Electrique", " Thermique"," Potentielle", " Mécanique",44);
		explications[44]="Le freinage d’un véhicule consiste à convertir une grande partie de l’énergie cinétique en énergie thermique.";
		question_reponse=Ajouter_question(question_reponse, "Parmi les matériaux suivants lequel conduisent le courant électrique\n?\n\n","4"," Le bois"," Le plastique"," Le verre", " Le métal",45);
		explications[45]="Tous les métaux conduisent le courant électrique";
		question_reponse=Ajouter_question(question_reponse, "Un mélange aqueux est un mélange qui contient de...\n?","4"," l'essence"," l'alcool"," l'huile", " l'eau",46);
		explications[46]="Un mélange aqueux est un mélange qui contient de l'eau";
		question_reponse=Ajouter_question(question_reponse, "L'eau couvre ... % de la planète\n?","3"," 50%"," 30%"	," 70%",	" 10%",47);
		explications[47]="L'eau couvre 70 % de la planète";
		question_reponse=Ajouter_question(question_reponse, "L'eau pure a pour formule ","2"," H3O", " H2O", " HO", " H4O",48);
		explications[48]="L'eau pure a pour formule H2O";
		question_reponse=Ajouter_question(question_reponse,"la distillation permet d'obtenir de l'eau\n?","3"	," salée"," gazeuse", " pure", " impure",49);
		explications[49]="la distillation permet d'obtenir de l'eau pure";
		question_reponse=Ajouter_question(question_reponse,"Les gaz n'ont pas de ...\n?","3"	," molécules", " couleur",	" forme propre"," odeur",50);
		explications[50]="Les gaz n'ont pas de forme propre";
		question_reponse=Ajouter_question(question_reponse,"La photopile convertit de l'énergie lumineuse en énergie\n?","1"	," électrique"," mécanique", " thermique", " calorifique",51);
		explications[51]="La photopile convertit de l'énergie lumineuse en énergie électrique";
		question_reponse=Ajouter_question(question_reponse,"Le sens conventionnel du courant circule est de la borne ... vers ... \n?","4"	,	" - vers - "," + vers +", " - vers +", " + vers -",52);
		explications[52]="Le sens conventionnel du courant circule est de la borne + vers - ";
		question_reponse=Ajouter_question(question_reponse,"Les moteurs transforment l’énergie en ...\n?","4"	," solide"," liquide"," gaz", " mouvement",53);
		explications[53]="Les moteurs transforment l’énergie en mouvement";
		question_reponse=Ajouter_question(question_reponse,"Le moteur à explosion de voiture est constitué de","3",	" baguette"," pompe"," pistons", " pédale",54);
		explications[54]="Le moteur à explosion de voiture est constitué de pistons";
		question_reponse=Ajouter_question(question_reponse,"Certains matériaux sont lourds, d’autres sont légers, cela dépend de la...\n? ","4"	," forme"," couleur", " volume", " densité",55);
		explications[55]="Certains matériaux sont lourds, d’autres sont légers, cela dépend de la densité";
		question_reponse=Ajouter_question(question_reponse,"Quand on mélande un solide à un liquide, alors le solide est soit soluble, soit...\n?","3",	" lourd", " transparent", " insoluble",	" léger",56);
		explications[56]="Quand on mélande un solide à un liquide, alors le solide est soit soluble, soit insoluble";
		question_reponse=Ajouter_question(question_reponse,"L'air est contitué de deux gaz principaux, l'oxygène et ...\n?","4"	," le butane", " le méthane"	, " l'hydrogène", " l'azote",57);
		explications[57]="L'air est contitué de deux gaz principaux, l'oxygène et l'azote";
		question_reponse=Ajouter_question(question_reponse,"La pile fournit de l’électricité, c’est un ...\n?","3"	," interrupteur", " dispositif"," générateur",	" récepteur",58);
		explications[58]="La pile fournit de l’électricité, c’est un générateur";
		question_reponse=Ajouter_question(question_reponse,"Le fil électrique est ...\n?","1"	," conducteur", " isolant", " fragile", " en plastique",59);
		explications[59]="Le fil électrique est conducteur";
		question_reponse=Ajouter_question(question_reponse,"L’électricité provenant du secteur est ...\n?","1"	," dangereuse", "  sans risque", " inoffentive"	," sans conséquence",60);
		explications[60]="L’électricité provenant du secteur est dangereuse, même mortelle";
		question_reponse=Ajouter_question(question_reponse,"Comment s'appelle l'appareil qui mesure la température\n?","2"	," le voltmètre", " le thermomètre"," l'ampèremètre", " l'Altimètre",61);
		explications[61]="L'appareil qui mesure la température est le thermomètre.";
		question_reponse=Ajouter_question(question_reponse,"Un objet opaque éclairé par une source ponctuelle détermine deux régions de l’espace: une zone éclairée et une zone ....\n?","2"	," de chaleur", " d'ombre", " de froid", " de danger",62);
		explications[62]="Un objet opaque éclairé par une source ponctuelle détermine deux régions de l’espace : une zone éclairée et une zone d'ombre";
		question_reponse=Ajouter_question(question_reponse,"Pourquoi le ciel est bleu - Le bleu du ciel est le résultat de la diffusion de la lumière ... par l'atmosphère\n?","1"	," solaire"," de mars", " de la mer"," de la lune",63);
		explications[63]="Le bleu du ciel est le résultat de la diffusion de la lumière solaire par l'atmosphère";
		question_reponse=Ajouter_question(question_reponse,"Un nuage est composé d'une grande quantité de gouttelettes ...\n?","2"	," d'huile", "  d’eau", " de gaz"	, " de neige",64);
		explications[64]="Un nuage est composé d'une grande quantité de gouttelettes d'eau.";
		question_reponse=Ajouter_question(question_reponse,"Qu’est-ce qu’un mirage - Le mirage est  \n?","1"		," un phénomène \noptique"," une hallucination", " un objet réel"	, " une illusion \nd'optique",65);
		explications[65]="Un mirage est un phénomène optique dû à la déviation des faisceaux lumineux par des superpositions de couches d'air de températures différentes.";
		question_reponse=Ajouter_question(question_reponse,"La fusion est le passage de l'état\n?","2"	," solide vers\n gazeux"," solide vers\n liquide", " gazeux vers\n liquide", " liquide vers\n solide",66);
		explications[66]="La fusion est le passage de l'état solide à liquide";
		question_reponse=Ajouter_question(question_reponse,"L’ébullition est le passage de l’état\n?","4"	," solide vers\n gazeux", " solide vers\n liquide", " liquide vers\n solide"	," liquide vers\n l’état gazeux",67);
		explications[67]="L’ébullition est le passage de l’état liquide vers l’état gazeux";
		
		
		// Entries 68 to 86 mostly repeat the questions at indices 2 to 20, with small changes to
		// the wording.
		question_reponse=Ajouter_question(question_reponse,"Qu'est-ce qu'un phénomène périodique?\nIl se répète de manière identique à intervalles de temps....\n\n\n","1"," Réguliers"," Irréguliers", " Aléatoires"," Spontanés",68);
		explications[68]="Un phénomène périodique se répète de manière identique à intervalles de temps réguliers.\nLe phénomène en question peut être:\n-un mouvement,\n-une déformation,\n-une variation de température,\n-de luminosité,\n-de tension,\n-d'intensité\n-etc...";
		question_reponse=Ajouter_question(question_reponse,"Pourquoi le courant alternatif est un phénomène périodique?\nCar il faut apparaitre aux bornes des dipôles qui le reçoivent\n\n\n","2"," De l'intensité"," Des variations\n de tensions\n périodiques"," De la\n puissance ", " De la\n tension",69);
		explications[69]="Le courant alternatif est un exemple de phénomène périodique.\n\nSon intensité varie de manière périodique.\n\nIl fait également apparaître des variations de tensions péridodiques,\n\naux bornes des dipôles qui le recoivent.";
		question_reponse=Ajouter_question(question_reponse,"Le mouvement de révolution de la Lune est périodique. Sa période est de\n\n\n?","3"," 30 jours"," 28,5 jours"," 29,5 jours", " 31 jours",70);
		explications[70]="Le mouvement de révolution de la Lune est périodique.\n\nLa lune effectue un cycle complet de révolution autour de la terre en environ 29,5 jours.\n\nSa période est 29,5 jours.";
		question_reponse=Ajouter_question(question_reponse,"La période est la durée du phénomène qui se répète au cours d'un phénomène périodique?\n\n","2"," Parfois\n vrai"	," Toujours\n vrai", " Jamais\n vrai", " Faux",71);
		explications[71]="La période est la durée du phénomène qui se répète au cours d'un phénomène périodique.\n\nC'est une grandeur qui se note T et qui peut s'exprimer\n-en seconde,\n-en heure\n-ou en tout autre unité de temps.\n\nExemples:\n-la période de rotation terrestre est de 24 heure,\n-la période d'une battement de coeur est en moyenne d'une seconde";
		question_reponse=Ajouter_question(question_reponse,"Comment s'exprime la fréquence f en fonction de la période T?\n\n\n","1", " f=1/T", " f=T"," f=2T", " f=T/2",72);
		explications[72]="Par définition la fréquence ( notée f ) d'un phénomène périodique est\n\nle nombre de répétitions de ce dernier pendant une seconde.\n\nPlus un phénomène possède une période courte et plus il se répéte un nombre imporant de fois pendant une seconde,\n\n ce qui implique aussi une fréquence plus élevée.\n\n f=1/T, son unité est le Hertz (Hz)";	
		question_reponse=Ajouter_question(question_reponse,"Une onde correspond à la propagation d'une variation de grandeur physique.\nY a t-il déplacement de matière?\n\n\n","3"," Aléatoirement"	," Oui", " Non", " Toujours",73);
		explications[73]="Une onde correspond à la propagation d'une variation de grandeur physique.\n\nil n'y a pas de déplacement de matière même si celle-ci peut-être déformée\n\nou éloignée temporairement de sa position d'équilibre lors de la propagation, (exemple un ressort).";
		question_reponse=Ajouter_question(question_reponse,"Le son peut-il se propager dans le vide?\n\n\n","4"," s'il est\n très fort"," Parfois"	," Toujours", " Jamais",74);
		explications[74]="Si la grandeur physique qui se propage est liée à un milieu matériel ( déformation, surpression etc )\n\nalors celle-ci ne peut pas se propager dans le vide.\n\nC'est le cas du son qui a besoin d'un support.\n\nLa vitesse de propagation du son dans l'air est de 340 m/s";
		question_reponse=Ajouter_question(question_reponse,"Une onde électromagnétique peut-elle se propager dans le vide?\n","2","Une onde électromagnétique"," Oui", " Sous-condition", " Non",75);
		explications[75]="Une onde électromagnétique correspond à propagation de champs électriques et magnétiques.\n\nLes ondes électromagnétiques n'ont pas besoin de support matériel pour exister.\n\nElles peuvent se propager aussi dans le vide que dans certaines matières.\n\nElles peuvent donc se propager dans l'espace.";
		question_reponse=Ajouter_question(question_reponse,"Les faibles fréquences correspondent à des sons\n\n\n","2"," Aigus", " Graves", " Mélodieux", " Rythmés",76);
		explications[76]="L'oreille humaine est capable de percevoir des sons dont la fréquence est comprise\n\nentre  20 hertz et 20 kilohertz:\n\n- Les faibles fréquences correspondent à des sons graves\n\n- Les fréquences élevées à des sons aigus.";
		question_reponse=Ajouter_question(question_reponse,"Dans le vide, la lumière se propage toujours en?\n\n\n","3","Ligne\n courbe", " Ligne\n curviligne"	, " Ligne\n droite","Ligne\n sinusoïdale",77);
		explications[77]="Dans le vide la lumière se propage toujours en ligne droite.\n\nSa vitesse, aussi appelée célérité, se note c avec:\n        c = 3,00 x 10^8 m/s";
		question_reponse=Ajouter_question(question_reponse,"L'année de lumière correspond à la distance parcourue par la lumière dans le vide en ?\n\n\n","2"," Un jour ", " Une année", " Un mois", " Un semestre",78);
		explications[78]="L'année de lumière correspond à la distance parcourue\n\npar la lumière dans le vide\n\nen une année.\n\n             1 a.l = 9,47 x 10^12 km";
		question_reponse=Ajouter_question(question_reponse,"Comment s'appelle la notation d'un nombre qui s'écrit sous la forme: a x 10^b,\n notation....?\n\n\n","1"," Scientifique"	," Numérique", " Convensionnelle", " Physique",79);
		explications[79]="En notation scientifique un nombre s'écrit toujours sous la forme: a x 10^b\n\noù a est un nombre décimale supérieur à un et strictement inférieur à 10.\n\nb est un nombre entier relatif qui peut être soit positif soit négatif";
		question_reponse=Ajouter_question(question_reponse,"Quelle est la taille de la plupart des molécules?\nElles sont comprises entre....\n\n\n","4"," 10^-20 m et\n 10^-18 m"	," 10^-15 m et\n 10^-13 m", " 10^-12 m et\n 10^-10 m" , " 10^-10 m et\n 10^-8 m",80);
		explications[80]="Les atomes  peuvent s'associer pour former des molécules\n\ndont la taille varie selon le nombre d'atome\n\n mais qui pour la plupart sont comprises\n\n              entre 10^-10 m et 10^-8 m";
		question_reponse=Ajouter_question(question_reponse,"Quel est le rayon de la terre ?\n\n\n","2"," 4 600 km", " 6 400 km", " 12 400 km"	," 9 400 km",81);
		explications[81]="La Terre fait partie d'un système planétaire dont une étoile occupe le centre : le Soleil.\n\nCe dernier à un rayon d'environ 700 000 km\n\nLe rayon de la terre est d'environ 6 400 km.";
		question_reponse=Ajouter_question(question_reponse,"En combien d'années notre sytème solaire tourne t-il autour du centre de la galaxie\n?\n\n ","1"," En 226\n millions","  En une\n année"	,"  En 365\n années", " En 29\n années",82);
		explications[82]="Notre système solaire fait partie d'une galaxie appelée voie lactée\n\nqui correspond à 'un ensemble plus vaste regroupant plusieurs centaines de milliards d'étoiles\n\net qui s'étend sur environ 100 000 années de lumières ( environ 10^18 km ).\n\nNotre système solaire tourne autour du centre de la galaxie\n\n                          en 226 millions d'années";
		question_reponse=Ajouter_question(question_reponse,"Quelle est la signification d'une structure lacunaire?\nQue les différents éléments sont séparés par de grandes étendues....\n","1","  de vide", " de matière"	,	" d'eau", " d'air",83);
		explications[83]="Que ce soit à l'échelle des maths, des planètes, des étoiles ou des galaxies\n\non retrouve une structure lacunaire où les différents éléments\n\nsont séparés par de grandes étendues de vide.";
		question_reponse=Ajouter_question(question_reponse,"Comment définit-on une trajectoire d'un point?\nl'ensemble des positions occupées par ce dernier au cours de ....\n\n\n","3"," son arrêt", " son équilibre"	,	" son mouvement", " son choc",84);
		explications[84]="Une trajectoire d'un point correspond à l'ensemble des positions occupées\n\npar ce dernier au cours de son mouvement.";
		question_reponse=Ajouter_question(question_reponse,"La trajectoire rectiligne correspond à\n?\n\n","2"," un cercle"," une droite", " un triangle", " une ellipse",85);
		explications[85]="La trajectoire rectiligne correspond à\n une droite";
		question_reponse=Ajouter_question(question_reponse,"La trajectoire circulaire correspond à\n?\n\n","2"," une droite"	,	" un cercle", " une ellipse", " une sphrère",86);
		explications[86]="La trajectoire circulaire correspond à\n\n             un cercle";	
		question_reponse=Ajouter_question(question_reponse, "Une espèce chimique dont la quantité de matière diminue au cours de la transformation est appelée un....\n\n\n","2"," Produit"," Réactif"," Elément"," Composant",87);
		explications[87]="Une espèce chimique dont la quantité de matière diminue au cours de la transformation est appelée un réactif:on dit qu'elle est consommée.";
		question_reponse=Ajouter_question(question_reponse, "Une espèce chimique dont la quantité de matière augmente au cours de la transformation est appelée un....\n\n\n","3"," Réactif"," Elément"," Produit"," Composant",88);
		explications[88]="Une espèce chimique dont la quantité de matière augmente au cours de la transformation est appelée un produit: on dit qu'elle apparaît.";
		question_reponse=Ajouter_question(question_reponse, "Le sulfate de cuivre anhydre est une poudre de couleur....\n\n\n","3"," jaune"," rouge","  blanche", " noire",89);
		explications[89]="Le sulfate de cuivre anhydre est une poudre de couleur blanche.";
		question_reponse=Ajouter_question(question_reponse, "Le sulfate de cuivre anhydre mis au contact de l’eau, il devient.....\n\n\n","2"," jaune"," bleu","  blanche", " rouge",90);
		explications[90]="Le sulfate de cuivre anhydre mis au contact de l’eau, il devient bleu.";
		question_reponse=Ajouter_question(question_reponse, "Pour reconnaître la présence de dioxyde de carbone, il faut utiliser le « test à  »....\n\n\n","2"," l'eau froide","l’eau de chaux","  l'eau trouble", " l'eau gazeux",91);
		explications[91]="Pour reconnaître la présence de dioxyde de carbone, il faut utiliser le « test à l’eau de chaux.";
		question_reponse=Ajouter_question(question_reponse, "Le gaz contenu dans les boissons pétillantes est le ...\n\n\n","1"," dioxyde de carbone"," dihydrogène ","  dioxyde d'hydrogène", " dioxygène",92);
		explications[92]="Le gaz contenu dans les boissons pétillantes est le dioxyde de carbone.";
		question_reponse=Ajouter_question(question_reponse, "Une eau minérale est-elle une eau pure?\n\n\n","4"," dépend de la\n mise en bouteille"	,"  dépend de\n la source", "  oui", " non",93);
		explications[93]="Non elle n'est pas pure. Il y a des sels minéraux dans l'eau minérale.";
		question_reponse=Ajouter_question(question_reponse, "La masse représente la quantité de ... que contient un objet?\n\n\n","2"," poids"," matière", " materiaux"," molécules",94);
		explications[94]="La masse représente la quantité de matière que contient un objet.";
		question_reponse=Ajouter_question(question_reponse, "La masse d’un objet se mesure avec ...?\n\n\n","3"," un manomètre"," une règle"," une balance", " un mètre",95);
		explications[95]="La masse d’un objet se mesure avec une balance.";
		question_reponse=Ajouter_question(question_reponse, "Lorsqu'on mesure une masse, on effectue une...?\n\n\n","1"," pesée"," percée"," évaluation", " distraction",96);
		explications[96]="Lorsqu'on mesure une masse, on effectue une pesée.";
		question_reponse=Ajouter_question(question_reponse, "L’eau ne peut pas dissoudre tous les solides comme ...\n\n\n","4"," le sirop"," le sel"," le sucre", " le sable",97);
		explications[97]="L’eau ne peut pas dissoudre tous les solides comme le sable.";
		question_reponse=Ajouter_question(question_reponse, "L’action de dissoudre est ... »\n\n\n","2"," une révolution","une dissolution"," une solution", " une diversion",98);
		explications[98]="L’action de dissoudre est une dissolution.";
		question_reponse=Ajouter_question(question_reponse, "Le liquide dans lequel on dissout un produit est ... \n\n\n","3"," le dissolvant","le soluté"," le solvant", " l'alcool ",99);
		explications[99]="Le liquide dans lequel on dissout un produit est le solvant.";
		// Index 100 is the highest filled index and also the highest value random can take.
		question_reponse=Ajouter_question(question_reponse, "Le soleil est un exemple de source lumineuse...de lumière.\n\n","1"," primaire"," secondaire", " tertiaire", " indirecte",100);
		explications[100]="Le soleil est un exemple de source lumineuse primaire de lumière.";
		
		// A question is shown only if it has not been shown before in this activity instance.
		if (deja_visite[random] == false) // Si la question choisi n'a pas déjà été visité...
		{
			
			texte_question.setText(question_reponse[0][random]); // Récuperer la question
			reponse1.setText(question_reponse[2][random]); // Récuperer la réponse 1
			reponse2.setText(question_reponse[3][random]); // Récuperer la réponse 2
			reponse3.setText(question_reponse[4][random]); // Récuperer la réponse 3
			reponse4.setText(question_reponse[5][random]); // Récuperer la réponse 4
			// Marking the question visited and raising the count together keeps fin_question equal
			// to the number of distinct questions shown.
			deja_visite[random] = true; // Marquer la question comme visitée
			fin_question++; // incrémenter le nombre de questions répondues de l’ensemble des question de 1
		}
		else
		{
			// Inside this else branch the first test always holds. While fewer than 64 questions
			// have been shown, the method calls itself to draw again, and the whole setup runs
			// once more. After 64, every index in 37 to 100 is visited, so the next draw reaches
			// the end branch.
			if (deja_visite[random] == true && fin_question < nb_max_random) // Si la question à déjà été visité refaire la même procédure Questions()
			{
				
				Questions();
			}
			else // sinon c'est que l’on a fini la série de questions, générer un message pour le féliciter et vérifier si le joueur a plus de points que son ancien score. Si c'est le cas on sauvegarde son score
			{
				Toast.makeText(this, "Félicitation! Vous avez répondu à toutes les questions!", 3000).show();
				
				// Recup_score() returns 0 when the file is missing or cannot be parsed, so with
				// any positive chocolats the end message is written.
				if(Recup_score() < chocolats) // lire score.txt , si élève possède plus de points enregistrer score dans /score.txt
				{
					try
					{
						// On crée le fichier score.txt , si le fichier existe déjà ce dernier ne sera pas crée
						new File(Environment.getExternalStorageDirectory(), "electron").mkdirs(); // as in Reponse(), for a fresh install
						// createNewFile does nothing if the file already exists.
						File myFile = new File(Environment.getExternalStorageDirectory() + "/electron/score.txt");
						myFile.createNewFile();
			            // FileOutputStream truncates the existing content, so the new text
			            // replaces the stored score rather than being added to it.
			            FileOutputStream fOut = new FileOutputStream(myFile);
			            OutputStreamWriter myOutWriter    =  new OutputStreamWriter(fOut);
			            myOutWriter.append(message_fin_jeu);
			            myOutWriter.close();	            
			            fOut.close();
					}
					catch (Exception e) {
						// On an I/O failure the error text is shown as a toast, and the flow still
						// moves on to Score.
						Toast.makeText(getBaseContext(),e.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}
				countDownTimer.cancel(); // Questions() has just started it for no question
				// Unlike the dialog's Score button in Reponse(), this intent carries no "score"
				// extra.
				Intent intent = new Intent(Jouer.this, Score.class); // on lance l’acivité score
				startActivity(intent);
			}
		}	
	}
		
	
	// Sélection de la réponse par l’utilisateur
	
	public void Selection()
	{
		
		// The views are final so the anonymous listeners below can capture them.
		final TextView reponse1 = findViewById(R.id.reponse1);
		final TextView reponse2 = findViewById(R.id.reponse2);
		final TextView reponse3 = findViewById(R.id.reponse3);
		final TextView reponse4 = findViewById(R.id.reponse4);
		final ImageView joker1 = findViewById(R.id.joker1);
		final ImageView joker2 = findViewById(R.id.joker2);
		final ImageView valider = findViewById(R.id.valider);
		
		// Each of the four answer listeners follows the same pattern. It sets choix to its number,
		// enables validate, colours its own text cyan with the "_col" drawable, and resets the
		// other three to white with their plain drawables, so only one answer looks selected at a
		// time.
		reponse1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
						// A tap is the only thing that turns the validate button back on after
						// Questions() disables it.
						valider.setBackgroundResource(R.drawable.valider2);
						valider.setClickable(true);
						choix="1";
						reponse1.setTextColor(Color.CYAN);
						reponse1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut1_bis_col, 0, 0, 0);
						reponse2.setTextColor(Color.WHITE);
						reponse2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut2, 0, 0, 0);
						reponse3.setTextColor(Color.WHITE);
						reponse3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut3, 0, 0, 0);
						reponse4.setTextColor(Color.WHITE);
						reponse4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut4, 0, 0, 0);
			}});
		
		// Selects answer "2" and clears the highlight from answers 1, 3 and 4.
		reponse2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
						valider.setBackgroundResource(R.drawable.valider2);
						valider.setClickable(true);
						choix="2";
						reponse2.setTextColor(Color.CYAN);
						reponse2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut2_col, 0, 0, 0);
						reponse1.setTextColor(Color.WHITE);
						reponse1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut1_bis, 0, 0, 0);
						reponse3.setTextColor(Color.WHITE);
						reponse3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut3, 0, 0, 0);
						reponse4.setTextColor(Color.WHITE);
						reponse4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut4, 0, 0, 0);
						}});
		
		// Selects answer "3" and clears the highlight from answers 1, 2 and 4.
		reponse3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
						valider.setBackgroundResource(R.drawable.valider2);
						valider.setClickable(true);
						choix="3";
						reponse3.setTextColor(Color.CYAN);
						reponse3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut3_col, 0, 0, 0);
						reponse2.setTextColor(Color.WHITE);
						reponse2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut2, 0, 0, 0);
						reponse1.setTextColor(Color.WHITE);
						reponse1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut1_bis, 0, 0, 0);
						reponse4.setTextColor(Color.WHITE);
						reponse4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut4, 0, 0, 0);
			
			}});
		
		// Selects answer "4" and clears the highlight from answers 1, 2 and 3.
		reponse4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

						valider.setBackgroundResource(R.drawable.valider2); 
						valider.setClickable(true);
						choix="4";
						reponse4.setTextColor(Color.CYAN);
						reponse4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut4_col, 0, 0, 0);
						reponse2.setTextColor(Color.WHITE);
						reponse2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut2, 0, 0, 0);
						reponse3.setTextColor(Color.WHITE);
						reponse3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut3, 0, 0, 0);
						reponse1.setTextColor(Color.WHITE);
						reponse1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.donut1_bis, 0, 0, 0);}});
		
		
			// Choix aléatoire (2, 3 ou 4) des deux mauvaises réponses masquées par le joker 1
			final int random2 = r.nextInt(3)+2;
			// Hides two of the three wrong answers, chosen by random2 from the latest Selection()
			// call, and keeps the correct one visible. Example: if the correct answer is "2" and
			// random2 is 3, answers 1 and 4 are hidden, leaving 2 and 3.
			joker1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// The used-joker image is set on every tap, even after the joker has been
					// spent.
					joker1.setImageResource(R.drawable.joker1_uti_bis);
					// The test compares references with ==. Both sides hold string literals, which
					// Java interns, so equal digits match.
					if (question_reponse[1][random] == "1" && !joker1_uti){
						if (random2 == 2){ reponse2.setVisibility(View.INVISIBLE); reponse3.setVisibility(View.INVISIBLE);}
						else if (random2 == 3){ reponse2.setVisibility(View.INVISIBLE); reponse4.setVisibility(View.INVISIBLE);}
						else { reponse3.setVisibility(View.INVISIBLE); reponse4.setVisibility(View.INVISIBLE);}
					} else if (question_reponse[1][random] == "2" && !joker1_uti){
						if (random2 == 2){ reponse1.setVisibility(View.INVISIBLE); reponse3.setVisibility(View.INVISIBLE);}
						else if (random2 == 3){ reponse1.setVisibility(View.INVISIBLE); reponse4.setVisibility(View.INVISIBLE);}
						else { reponse3.setVisibility(View.INVISIBLE); reponse4.setVisibility(View.INVISIBLE);}
					} else if (question_reponse[1][random] == "3" && !joker1_uti){
						if (random2 == 2){ reponse1.setVisibility(View.INVISIBLE); reponse2.setVisibility(View.INVISIBLE);}
						else if (random2 == 3){ reponse1.setVisibility(View.INVISIBLE); reponse4.setVisibility(View.INVISIBLE);}
						else { reponse2.setVisibility(View.INVISIBLE); reponse4.setVisibility(View.INVISIBLE);}
					} else if (question_reponse[1][random] == "4" && !joker1_uti){
						if (random2 == 2){ reponse1.setVisibility(View.INVISIBLE); reponse2.setVisibility(View.INVISIBLE);}
						else if (random2 == 3){ reponse1.setVisibility(View.INVISIBLE); reponse3.setVisibility(View.INVISIBLE);}
						else { reponse2.setVisibility(View.INVISIBLE); reponse3.setVisibility(View.INVISIBLE);}
					}
					// Set after the first tap whatever the outcome, so later taps only set the
					// image again.
					joker1_uti = true;
				}});

		
		// Skips the current question once by drawing a new one through Questions(). The skipped
		// question stays marked visited and counted in fin_question, no life is lost, and the
		// timer restarts.
		joker2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				joker2.setImageResource(R.drawable.joker2_uti_bis);
				// Later taps change only the image, because the flag below stays true.
				if(!joker2_uti)
					Questions();
				joker2_uti = true;
				
		}});
		
		
		
		// Validating is the normal way to score an answer. The timer is cancelled first so that
		// onFinish cannot call Reponse() a second time while the dialog is open.
		valider.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				countDownTimer.cancel(); // On arrête le compte à rebours
				Reponse(); // On lance la procédure permettant de savoir si la réponse sélectionnée est bonne ou mauvaise.
					
		}});
		
	}	

	
	// Récupère le score sauvegardé dans le fichier score.txt et le retourne
	
	public int Recup_score(){
		// Reads the whole score file, joining its lines with no separator, and parses the result
		// as an int. Any failure returns 0: a missing file, empty text or non-numeric text such as
		// message_fin_jeu. Example: a file containing "12" gives 12.
		try
		{
			String chaine="";
			InputStream ips=new FileInputStream(Environment.getExternalStorageDirectory() + "/electron/score.txt");
			InputStreamReader ipsr=new InputStreamReader(ips);
			BufferedReader br=new BufferedReader(ipsr);
			String ligne;
			while ((ligne=br.readLine())!=null){
				chaine+=ligne;
			}
			// Closing the BufferedReader also closes the reader and stream it wraps.
			br.close(); 
			return Integer.parseInt(chaine);
		}		
		catch (Exception e){
			return 0;
		}
	}
	
	
	// Prendre connaissance du résultat, si la réponse est la bonne ou la mauvaise. Si la réponse est la bonne on ajoute 1 point au joueur, sinon on lui propose deux choix sur une interface.
	
	public void Reponse()
	{
		
		// A new dialog is built on each call. It is shown only on the wrong-answer path, and
		// otherwise it is simply discarded.
		LayoutInflater inflater = LayoutInflater.from(Jouer.this);
		// The custom myalert layout is inflated with no parent and set as the dialog's view.
		final View alertDialogView = inflater.inflate(R.layout.myalert,null); // Interface alerte
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    // The dialog is created first and configured afterwards, which is why its title, buttons
	    // and message are set on al rather than on the builder.
	    final AlertDialog al = builder.create();
	    
	    al.setView(alertDialogView);
	    
		
		// Si le choix D'une réponse de l’utilisateur est correcte == voir Selection()
		if (choix==question_reponse[1][random])
		{
				// Counts the correct answer before the tier checks below, so reaching 5 points
				// sets tier 1 right away.
				chocolats++; // Ajout d'un point
				// Tiers change only below 5, at exactly 5, 10, 15, 20, 25 and 30, and above 35.
				// Between these thresholds palier_reussite keeps its last value. Example: 7 points
				// leaves tier 1 from 5, and 31 to 35 leaves tier 6.
				if(chocolats<5)
				{
					palier_reussite=0;
					statut_palier[palier_reussite] = "DEBUTANT";
				}
				if(chocolats==5)
				{
					palier_reussite=1;
					statut_palier[palier_reussite] = "1 Electron *";
				}
				if(chocolats==10)
				{
					palier_reussite=2;
					statut_palier[palier_reussite] = "2 Electrons **";
				}
				if(chocolats==15)
				{
					palier_reussite=3;
					statut_palier[palier_reussite] = "3 Electrons ***";
				}
				if(chocolats==20)
				{
					palier_reussite=4;
					statut_palier[palier_reussite] = "4 Electrons ****";
				}
				if(chocolats==25)
				{
					palier_reussite=5;
					statut_palier[palier_reussite] = "5 Electrons *****";
				}
				if(chocolats==30)
				{
					palier_reussite=6;
					statut_palier[palier_reussite] = "6 Electrons ******";
				}
				// From 36 points on, each correct answer sets tier 7 again.
				if(chocolats>35)
					{
						palier_reussite=7;
						statut_palier[palier_reussite] = "PHYSICIEN EXPERT";
					}
				// A new question and a fresh 30-second timer start right away. After a wrong
				// answer they start from the dialog's "Gagner plus de points!" button.
				Questions();
		}
		else // Si la réponse est la mauvaise, proposer deux choix à l’utilisateur grâce à l’interface alerte.
		{
			
			// The "electron" directory is created here, before score.txt is written. The
			// end-of-series write in Questions() creates it too.
			String filepath = Environment.getExternalStorageDirectory().getPath();
			// Checks for the folder and creates it with mkdirs if it does not exist.
			File file = new File( filepath, "electron" );
			if ( !file.exists() )
	            file.mkdirs();
			// Saves only when the current points beat the stored score. Example: stored 4 and
			// chocolats 6 writes "6", while stored 6 and chocolats 6 writes nothing.
			if(Recup_score() < chocolats) // lire score.txt , si élève possède plus de points enregistrer score dans /score.txt
			{
				try
				{
					// On crée le fichier score.txt , si le fichier existe déjà ce dernier ne sera pas crée
					File myFile = new File(Environment.getExternalStorageDirectory() + "/electron/score.txt");
					// Does nothing if score.txt already exists.
					myFile.createNewFile();
		            // Opening the stream truncates the file, so only the new number remains in it.
		            FileOutputStream fOut = new FileOutputStream(myFile);
		            OutputStreamWriter myOutWriter    =  new OutputStreamWriter(fOut);
		            // Writes the points, which Recup_score() reads back as the best score.
		            myOutWriter.append(Integer.toString(chocolats));
		            myOutWriter.close();
		            fOut.close();
				}
				catch (Exception e) {
					// A write failure only shows a toast, and the dialog below still opens.
					Toast.makeText(getBaseContext(),e.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		
		{
			// Shows the lives left before this wrong answer is paid for. Example: the first wrong
			// answer shows 3, since nb_vie drops only when the second button is pressed.
			al.setTitle("Mauvaise Réponse!"+" Il me reste "+nb_vie+" vie(s)"); // message indiquant le nombre de vies restantes au joueur
			al.setIcon(R.drawable.smiley_triste); // Poser une image smiley triste
			// Ends the game: it closes the dialog, stops the timer and opens Score with the points
			// passed as a string.
			al.setButton("Score",  new DialogInterface.OnClickListener() { // Bouton score, score le nombre de points obtenus par le joueur jusqu'à présent
				public void onClick(DialogInterface dialog, int arg1)
			    {
					// Closes the dialog before the Score screen opens.
					al.cancel(); // annulation de l’interface alerte
					countDownTimer.cancel(); // annulation du compte à rebours
					Intent intent = new Intent(Jouer.this, Score.class); // On lance l’acivité score
					
					// The points are sent under the "score" key, as text built from chocolats.
					intent.putExtra("score",Integer.toString(chocolats)); // je stocke en donnée le nombre de point dans la variable score
					startActivity(intent); // On lance l’acivité score
				}
			});
			// Continues the game while lives remain. Example: nb_vie 3 shows a question and drops
			// to 2. After three uses nb_vie is 0, and the next press restarts the whole activity.
			al.setButton2("Gagner plus de points!",	new DialogInterface.OnClickListener() {
		  	
		  		public void onClick(DialogInterface dialog, int which) {
		  			al.cancel(); // annulation de l’interface alerte
		  			if (nb_vie > 0) // le joueur possède 1 vie ou plus
		  			{
		  				// Questions() does not read nb_vie, so calling it before the decrement
		  				// does not change what it shows.
		  				Questions(); // On répète la procédure Question()
		  				nb_vie--; // On soustrait au joueur le nombre de vie qu’il lui reste
		  			}
		  			else
		  			{
		  				// A new Jouer instance starts with every field at its initial value, so
		  				// points, lives, jokers and visited questions all reset.
		  				Intent intent = new Intent(Jouer.this, Jouer.class); // On lance l’activité jouer.java
		  				startActivity(intent);
		  				// Finishing this instance removes the old game from the back stack.
		  				finish();
		  	      	}
		  		}
		  	});
		  	// Since the dialog cannot be dismissed, the game continues only through one of its two
		  	// buttons.
		  	al.setCancelable(false); // Quand on appuis sur la touche retour ne pas permettre d’enlever l’interface alerte.
		  	// The explanation uses the random of the answered question. Questions() runs only
		  	// from the dialog's button, so the index has not changed yet.
		  	al.setMessage(explications[random]); // ajout d'un message explionant pourquoi c'est la mauvaise réponse
		  	// The timer stays stopped while the dialog is open. It restarts only when the second
		  	// button calls Questions().
		  	al.show(); // afficher l’interface alerte.
		}
			
		}
	}
	// Compte à rebours
	
	public class MyCountDownTimer extends CountDownTimer{ // Compte à rebours
		/**
		 * This field is initialised when the timer is constructed, through the enclosing
		 * activity's findViewById, so the layout must already be set by then.
		 */
		TextView temps = findViewById(R.id.temps);
	    /**
	     * startTime and interval are in milliseconds. onCreate passes 30 000 and 1000.
	     */
	    public MyCountDownTimer(long startTime, long interval) {
	        super(startTime, interval);
	    }
	    
	    @Override
	    public void onFinish() { // Si compte à rebours à 0 : 0
	    	// Replaces the countdown number in the timer view. Questions() restores that view's
	    	// look for the next question.
	    	temps.setText(":(");
	    	// With nothing selected, choix is "" and this is scored as a wrong answer. Reponse()
	    	// then shows its dialog, whose button restarts the timer through Questions().
	    	Reponse(); // Dans ce cas on lance la procédure Reponse() pour savoir si le joueur a le droit à une autre tentative en ayant perdu une vie, si il n'a plus de vie, il ne lui reste alors que son score
	    }
	    
	    @Override
	    public void onTick(long millisUntilFinished) { // Décrémenter le compte à rebours de 1 à chaque seconde
		    // Sets the text size to 24 on every tick, replacing the 23 that Questions() sets.
		    temps.setTextSize(24);	
	    	// Integer division turns milliseconds into whole seconds. Example: 29 400 ms is
	    	// displayed as "29".
	    	temps.setText(""+millisUntilFinished/1000);
	    }
	}
	
}
