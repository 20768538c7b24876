package com.torrarix.sniperhero;

import java.io.IOException;

import android.content.Context;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Loads the game's assets: images from gfx/, sounds from sfx/, music from mfx/ and fonts from
 * font/. Each image gets a texture of the size given, which it must fit. A missing asset is an
 * error.
 */
public class AndResourceLoader {

	private static Context getContext() {
		return AndEnviroment.getInstance().getActivity();
	}

	public static TextureRegion getTexture(int width, int height, String name) {
		return TextureRegionFactory.createFromAsset(new Texture(width, height), getContext(), "gfx/" + name + ".png", 0, 0);
	}

	public static TextureRegion getTexture_jpg(int width, int height, String name) {
		return TextureRegionFactory.createFromAsset(new Texture(width, height), getContext(), "gfx/" + name + ".jpg", 0, 0);
	}

	public static TiledTextureRegion getTexture(int width, int height, String name, int columns, int rows) {
		return TextureRegionFactory.createTiledFromAsset(new Texture(width, height), getContext(), "gfx/" + name + ".png", 0, 0, columns, rows);
	}

	public static Font getFont(String name, int size, int color) {
		return FontFactory.createFromAsset(getContext(), "font/" + name + ".ttf", size, color);
	}

	public static AndSound getSound(String name, String ext) {
		try {
			return new AndSound(SoundFactory.createSoundFromAsset(getContext(), "sfx/" + name + "." + ext));
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading sound: " + name, e);
		}
	}

	public static AndMusic getMusic(String name, String ext) {
		try {
			return new AndMusic(MusicFactory.createMusicFromAsset(getContext(), "mfx/" + name + "." + ext));
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading music: " + name, e);
		}
	}
}
