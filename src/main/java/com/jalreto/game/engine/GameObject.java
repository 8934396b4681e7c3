/*
 * Base for frame objects; building one registers it with Game.
 */
package com.jalreto.game.engine;

public abstract class GameObject {

	public boolean visible;

	public GameObject() {
		Game.objects.add(this);
	}

	public abstract void onRender();

	public abstract void onAction();
}
