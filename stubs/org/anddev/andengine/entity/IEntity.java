/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.entity;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

public interface IEntity extends IUpdateHandler {
	public void attachChild(final IEntity pEntity);

	public boolean detachChild(final IEntity pEntity);

	public boolean detachSelf();

	public IEntity getChild(final int pIndex);

	public int getChildCount();

	public IEntity getParent();

	public void setParent(final IEntity pParent);

	public float getX();

	public float getY();

	public void setPosition(final float pX, final float pY);

	public float getAlpha();

	public void setAlpha(final float pAlpha);

	public float getScaleX();

	public float getScaleY();

	public void setScale(final float pScale);

	public void setScale(final float pScaleX, final float pScaleY);

	public void registerEntityModifier(final IEntityModifier pEntityModifier);

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler);

	/** Maps a point of this entity's own coordinates into the scene's. */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY);

	/** Maps a point of the scene into this entity's own coordinates. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY);
}
