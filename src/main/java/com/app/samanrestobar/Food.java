/*
 * Name and description of one food category, set once in the constructor and read by
 * FoodFragment's adapter for each row.
 */
package com.app.samanrestobar;

public class Food {
	private String nameFood;
	private String descFood;
	
	public Food(String nameFood, String descFood){
		this.nameFood = nameFood;
		this.descFood = descFood;
	}
	
	public String getnameFood(){
		return nameFood;
	}
	
	public String getdescFood(){
		return descFood;
	}
}
