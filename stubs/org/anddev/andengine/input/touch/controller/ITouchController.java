/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.input.touch.controller;

/** Turns the view's touches into the engine's; the engine's own handling serves single touches. */
public interface ITouchController {
}
