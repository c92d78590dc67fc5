/*
 * The school's only scene: a list with one line per student, "id prenom nom".
 */
package vue;

import java.util.List;

import javafx.scene.Scene;
import javafx.scene.control.ListView;
import modele.Etudiant;

/**
 * Only one instance exists: the constructor is private, and getInstance builds the scene with its
 * list on the first call and returns that same object on every later call.
 */
public class VueEcole extends Scene {

	protected static VueEcole instance = null;

	public static VueEcole getInstance() {
		if (null == instance) instance = new VueEcole(new ListView<String>());
		return instance;
	}

	protected ListView<String> listeEtudiants;

	private VueEcole(ListView<String> listeEtudiants) {
		super(listeEtudiants, 400, 400);
		this.listeEtudiants = listeEtudiants;
	}

	/**
	 * Clears the list before adding, so each call replaces what was shown and an empty list leaves
	 * the view empty; for example Etudiant(3, "prenom3", "nom3") shows as "3 prenom3 nom3".
	 */
	public void afficherEtudiants(List<Etudiant> etudiants) {
		listeEtudiants.getItems().clear();
		for (Etudiant etudiant : etudiants) {
			listeEtudiants.getItems().add(etudiant.getId() + " " + etudiant.getPrenom() + " " + etudiant.getNom());
		}
	}
}
