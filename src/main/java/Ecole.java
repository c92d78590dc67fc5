/*
 * Starts the window: shows VueEcole with every student that ControleurEcole loads.
 */
import controleur.ControleurEcole;

import javafx.application.Application;
import javafx.stage.Stage;

import vue.VueEcole;

public class Ecole extends Application {

	public static void main(String[] parametres) {
		launch(parametres);
	}

	@Override
	public void start(Stage fenetre) {
		fenetre.setScene(VueEcole.getInstance());
		new ControleurEcole().initialiser();
		fenetre.show();
	}
}
