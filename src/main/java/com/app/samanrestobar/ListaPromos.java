/*
 * A mutable holder for one picture URL, which stays null until setPromo is called.
 */
package com.app.samanrestobar;

/**
 * Holds the image URL of one promotion or event shown in a grid.
 */
public class ListaPromos {
	private String promo;

	public String getPromo() {
		return promo;
	}

	public void setPromo(String promo) {
		this.promo = promo;
	}
}
