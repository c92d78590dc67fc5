/*
 * Controller that, when initialised, loads every student row through EtudiantDAO and hands the
 * list to the VueEcole singleton for display; construction only logs a message.
 */
package controleur;

import architecture.Controleur;

import com.sun.media.jfxmedia.logging.Logger;

import donnee.EtudiantDAO;

import java.util.List;

import modele.Etudiant;

import vue.VueEcole;

public class ControleurEcole extends Controleur {

	public ControleurEcole() {
		Logger.logMsg(Logger.INFO, "new ControleurEcole()");
	}

	public void initialiser(){
		EtudiantDAO etudiantDAO = new EtudiantDAO();
		List<Etudiant> etudiants = null;
		etudiants = etudiantDAO.listerEtudiants();
		VueEcole.getInstance().afficherEtudiants(etudiants);
	}

}
