/*
 * Name and description of one drink, set once in the constructor and read by the drink list
 * adapters to fill each row.
 */
package com.app.samanrestobar;

public class Drink {
	private String nameDrink;
	private String descDrink;

	public Drink(String nameDrink, String descDrink){
		this.nameDrink = nameDrink;
		this.descDrink = descDrink;
	}

	public String getnameDrink(){
		return nameDrink;
	}

	public String getdescDrink(){
		return descDrink;
	}
}
