/* Stand-in for AndEngine (GLES1 API), written from the game's calls: it draws nothing. */
package org.anddev.andengine.entity.scene.menu;

import org.anddev.andengine.entity.scene.Scene;

/** A scene shown as a menu over another; the game builds its menus itself. */
public class MenuScene extends Scene {
}
