/*
 * Builds the enemy layout for one level as four waves of enemies. getEnemyList creates each enemy
 * at a fixed position and scale and may register path modifiers whose start and finish callbacks
 * switch its animation frames and state. It puts each wave's enemies in a list and appends that
 * list to all_enemy_list, which it returns. Several modifiers move an enemy by only 0.1 pixel, so
 * their duration acts as a timer between state changes rather than as movement. The path fields
 * are reassigned for each enemy; a modifier keeps the Path it was built with, so later
 * reassignment leaves earlier enemies unchanged.
 */
package com.torrarix.sniperhero;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.PathModifier.IPathModifierListener;
import org.anddev.andengine.entity.modifier.PathModifier.Path;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;

public class EnemyDataLevel2 implements IEnemyData {
	private int enemy_hp = 2;
	/**
	 * Outer list holds one inner list per wave, in the order the waves are added; getEnemyList
	 * adds to this field and returns it rather than a new list.
	 */
	List<List> all_enemy_list = new ArrayList<List>();
	List<Enemy> wave_enemy_list = new ArrayList<Enemy>();
	/**
	 * Scratch slots for the paths of the enemy being built; each is overwritten for the next enemy
	 * once its modifiers have been created.
	 */
	private Path path1 = null;
	private Path path2 = null;
	private Path path3 = null;

	/**
	 * Builds waves of 3, 3, 3 and 4 enemies in order and returns them as wave lists at indexes 0
	 * to 3.
	 */
	@Override
	public List<List> getEnemyList() {
		// ---------------  wave 1 ----------------.
		List<Enemy> tempList = new ArrayList<Enemy>();
		// No animate call precedes this modifier; the enemy's first animation is set by
		// onPathStarted.
		EnemyPerson1 s_enemy1 = new EnemyPerson1(650, 295, Constant.ENEMY_STATE_FIRE);
		s_enemy1.setScale(0.8f);
		// A 0.1 pixel move over 5 seconds, so the enemy stays put and the modifier only times the
		// switch from idle to firing.
		path1 = new Path(2).to(650, 295).to(650.1f, 295);
		s_enemy1.registerEntityModifier(new PathModifier(5f, path1, null, new IPathModifierListener() {
			@Override
			public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
			@Override
			public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
			@Override
			public void onPathStarted(PathModifier pathModifier, IEntity entity) {
				// Runs when the modifier starts, replacing the constructor's FIRE state with
				// NORMAL and a slow two-frame idle loop; the two durations match the two frames 28
				// and 29.
				if (entity instanceof EnemyPerson1) {
					((EnemyPerson1) entity).animate(new long[]{2500, 2500}, 28, 29, true);
					((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			@Override
			public void onPathFinished(PathModifier pathModifier, IEntity entity) {
				// After the 5 second hold the enemy fires, with five durations for frames 25 to 29
				// (920 ms per cycle); the modifier is not looped, so it keeps firing.
				if (entity instanceof EnemyPerson1) {
					((EnemyPerson1) entity).animate(new long[]{120, 120, 120, 280, 280}, 25, 29, true);
					((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList.add(s_enemy1);	
		
		EnemyPerson1 s_enemy2 = new EnemyPerson1(355, 255, Constant.ENEMY_STATE_FIRE);
		// This animation is replaced as soon as the modifier starts and onPathStarted sets the
		// idle frames.
		s_enemy2.animate(new long[]{150, 150, 150, 150, 300}, 20, 24, true);
		s_enemy2.setScale(0.55f);
		path1 = new Path(2).to(355, 255).to(355.1f, 255);
		s_enemy2.registerEntityModifier(new PathModifier(5f, path1, null, new IPathModifierListener() {
			@Override
			public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
			@Override
			public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
			@Override
			public void onPathStarted(PathModifier pathModifier, IEntity entity) {
				// Idle frames 23 and 24 are the last two of this enemy's fire range 20 to 24,
				// where the other enemies of this wave idle on 28 and 29.
				if (entity instanceof EnemyPerson1) {
					((EnemyPerson1) entity).animate(new long[]{2500, 2500}, 23, 24, true);
					((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			@Override
			public void onPathFinished(PathModifier pathModifier, IEntity entity) {
				if (entity instanceof EnemyPerson1) {
					((EnemyPerson1) entity).animate(new long[]{120, 120, 120, 280, 280}, 20, 24, true);
					((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList.add(s_enemy2);
		
		EnemyPerson1 s_enemy3 = new EnemyPerson1(88, 55, Constant.ENEMY_STATE_FIRE);
		s_enemy3.animate(new long[]{150, 150, 150, 150, 300}, 25, 29, true);
		s_enemy3.setScale(0.45f);
		// Same idle-then-fire timer as s_enemy1, at a smaller scale in the top-left area.
		path1 = new Path(2).to(88, 55).to(88.1f, 55);
		s_enemy3.registerEntityModifier(new PathModifier(5f, path1, null, new IPathModifierListener() {
			@Override
			public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
			@Override
			public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
			@Override
			public void onPathStarted(PathModifier pathModifier, IEntity entity) {
				if (entity instanceof EnemyPerson1) {
					((EnemyPerson1) entity).animate(new long[]{2500, 2500}, 28, 29, true);
					((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			@Override
			public void onPathFinished(PathModifier pathModifier, IEntity entity) {
				if (entity instanceof EnemyPerson1) {
					((EnemyPerson1) entity).animate(new long[]{120, 120, 120, 280, 280}, 25, 29, true);
					((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList.add(s_enemy3);
		// First wave ends up at index 0 of the returned list.
		all_enemy_list.add(tempList);
		// ---------------  wave 2 ----------------.
		List<Enemy> tempList1 = new ArrayList<Enemy>();
		// Starts hidden and moves 90 pixels right, from x 230 to 320, over 1.2 seconds.
		EnemyPerson1 s_enemy4 = new EnemyPerson1(230, 250, Constant.ENEMY_STATE_HIDE);
		s_enemy4.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
		s_enemy4.setScale(0.55f);
		path1 = new Path(2).to(230, 250).to(320, 250);
		s_enemy4.registerEntityModifier(new PathModifier(1.2f, path1, null, new IPathModifierListener() {
			@Override
			public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
			@Override
			public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
			@Override
			public void onPathStarted(PathModifier pathModifier, IEntity entity) {
				if (entity instanceof EnemyPerson1) {
					((EnemyPerson1) entity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
					((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_HIDE);
				}
			}
			@Override
			public void onPathFinished(PathModifier pathModifier, IEntity entity) {
				// On reaching x 320 it switches to firing; with no loop it stays there firing.
				if (entity instanceof EnemyPerson1) {
					((EnemyPerson1) entity).animate(new long[]{120, 120, 120, 280, 300}, 20, 24, true);
					((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList1.add(s_enemy4);
		
		EnemyPerson1 s_enemy5 = new EnemyPerson1(730, 178, Constant.ENEMY_STATE_HIDE);
		s_enemy5.animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
		s_enemy5.setScale(0.5f);
		// One cycle traced: 1.2 s moving left 48 pixels from x 730 to 682 while hidden, 3 s held
		// at 682 while firing, then 1.2 s back to 730, for 5.4 s per cycle, repeated by the
		// LoopEntityModifier.
		path1 = new Path(2).to(730, 178).to(682, 178);
		path2 = new Path(2).to(682, 178).to(682.1f, 178);
		// Each segment starts where the previous one ends (682.1 after path2, 730 after path3), so
		// the enemy does not jump between segments or when the loop restarts.
		path3 = new Path(2).to(682.1f, 178).to(730, 178);
		s_enemy5.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new PathModifier(1.2f, path1, null, new IPathModifierListener() {
					@Override
					public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathStarted(PathModifier pathModifier, IEntity entity) {
						if (entity instanceof Enemy) {
							((EnemyPerson1) entity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
							((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
					@Override
					public void onPathFinished(PathModifier pathModifier, IEntity entity) {
						
					}
				}),
				new PathModifier(3f, path2, null, new IPathModifierListener() {
					@Override
					public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathStarted(PathModifier pathModifier, IEntity entity) {
						if (entity instanceof Enemy) {
							((EnemyPerson1) entity).animate(new long[]{130, 130, 130, 280, 320}, 25, 29, true);
							((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
					@Override
					public void onPathFinished(PathModifier pathModifier, IEntity entity) {
						// When the firing hold ends the enemy goes back to HIDE with frames 5 to
						// 9; path3 has no listener, so these frames play during the return, and
						// the next cycle's first segment switches to frames 10 to 14.
						if (entity instanceof Enemy) {
							((EnemyPerson1) entity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
							((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
				}),
				new PathModifier(1.2f, path3)
		)));
		tempList1.add(s_enemy5);
		// Has no modifier, so it stands at one spot and fires from the start of the wave.
		EnemyPerson2 s_enemy6 = new EnemyPerson2(445, 260, Constant.ENEMY_STATE_FIRE);
		s_enemy6.animate(new long[]{150, 150, 150, 280, 300}, 20, 24, true);
		s_enemy6.setScale(0.6f);
		tempList1.add(s_enemy6);
		// Second wave ends up at index 1.
		all_enemy_list.add(tempList1);
		
		// ---------------  wave 3 ----------------.
		List<Enemy> tempList2 = new ArrayList<Enemy>();
		EnemyPerson2 s_enemy7 = new EnemyPerson2(380, 500, Constant.ENEMY_STATE_HIDE);
		s_enemy7.animate(new long[]{100, 100, 100, 100, 100}, 15, 19, true);
		s_enemy7.setScale(0.8f);
		// Moves along y from 500 to 320 over 1.4 seconds; onPathStarted is empty, so the enemy
		// keeps its initial frames 15 to 19 and the constructor's HIDE state until it arrives.
		path1 = new Path(2).to(380, 500).to(380, 320);
		s_enemy7.registerEntityModifier(new PathModifier(1.4f, path1, null, new IPathModifierListener() {
			@Override
			public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
			@Override
			public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
			@Override
			public void onPathStarted(PathModifier pathModifier, IEntity entity) {}
			@Override
			public void onPathFinished(PathModifier pathModifier, IEntity entity) {
				// On arrival it starts firing and, with no loop, keeps firing.
				if (entity instanceof EnemyPerson2) {
					((EnemyPerson2) entity).animate(new long[]{120, 120, 120, 280, 280}, 25, 29, true);
					((EnemyPerson2) entity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList2.add(s_enemy7);
		// Has no modifier and fires from the start of the wave.
		EnemyPerson2 s_enemy8 = new EnemyPerson2(740, 158, Constant.ENEMY_STATE_FIRE);
		s_enemy8.animate(new long[]{120, 120, 120, 120, 300}, 25, 29, true);
		s_enemy8.setScale(0.5f);
		tempList2.add(s_enemy8);
		
		EnemyPerson1 s_enemy9 = new EnemyPerson1(50, 50, Constant.ENEMY_STATE_HIDE);
		s_enemy9.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
		s_enemy9.setScale(0.45f);
		// Follows the same 5.4 second cycle as s_enemy5, moving 38 pixels between x 50 and 88
		// instead.
		path1 = new Path(2).to(50, 50).to(88, 50);
		path2 = new Path(2).to(88, 50).to(88.1f, 50);
		path3 = new Path(2).to(88.1f, 50).to(50, 50);
		s_enemy9.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new PathModifier(1.2f, path1, null, new IPathModifierListener() {
					@Override
					public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathStarted(PathModifier pathModifier, IEntity entity) {
						if (entity instanceof Enemy) {
							((EnemyPerson1) entity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
							((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
					@Override
					public void onPathFinished(PathModifier pathModifier, IEntity entity) {
						
					}
				}),
				new PathModifier(3f, path2, null, new IPathModifierListener() {
					@Override
					public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathStarted(PathModifier pathModifier, IEntity entity) {
						if (entity instanceof Enemy) {
							((EnemyPerson1) entity).animate(new long[]{130, 130, 130, 280, 320}, 25, 29, true);
							((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
					@Override
					public void onPathFinished(PathModifier pathModifier, IEntity entity) {
						// The hide frames here are 10 to 14 while the first segment uses 5 to 9,
						// the reverse of s_enemy5's order.
						if (entity instanceof Enemy) {
							((EnemyPerson1) entity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
							((EnemyPerson1) entity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
				}),
				new PathModifier(1.2f, path3)
		)));
		tempList2.add(s_enemy9);
		// Third wave ends up at index 2.
		all_enemy_list.add(tempList2);
		// ---------------  wave 4 ----------------.
		List<Enemy> tempList3 = new ArrayList<Enemy>();
		EnemyPerson2 s_enemy10 = new EnemyPerson2(650, 345, Constant.ENEMY_STATE_HIDE);
		s_enemy10.animate(new long[]{150, 150, 150, 260, 280}, 20, 24, true);
		s_enemy10.setScale(0.85f);
		// One cycle traced: 1 s moving along y from 345 to 280, 3 s held at 280 while firing, then
		// 1 s back to 345, for 5 s per cycle.
		path1 = new Path(2).to(650, 345).to(650, 280);
		path2 = new Path(2).to(650, 280).to(650, 280.1f);
		path3 = new Path(2).to(650, 280.1f).to(650, 345);
		s_enemy10.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new PathModifier(1f, path1),
				new PathModifier(3f, path2, null, new IPathModifierListener() {
					@Override
					public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathStarted(PathModifier pathModifier, IEntity entity) {
						if (entity instanceof EnemyPerson2) {
							((EnemyPerson2) entity).animate(new long[]{150, 150, 150, 260, 280}, 20, 24, true);
							((EnemyPerson2) entity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
					@Override
					public void onPathFinished(PathModifier pathModifier, IEntity entity) {
						if (entity instanceof EnemyPerson2) {
							((EnemyPerson2) entity).stopAnimation(24);
							((EnemyPerson2) entity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
				}), new PathModifier(1f, path3)
		)));
		tempList3.add(s_enemy10);
		// Has no modifier; a small enemy at 0.35 scale that fires from the start of the wave.
		EnemyPerson1 s_enemy11 = new EnemyPerson1(338, 250, Constant.ENEMY_STATE_FIRE);
		s_enemy11.animate(new long[]{150, 150, 150, 150, 300}, 25, 29, true);
		s_enemy11.setScale(0.35f);
		tempList3.add(s_enemy11);
		// Has no modifier and fires from the start of the wave at a large 0.85 scale.
		EnemyPerson2 s_enemy12 = new EnemyPerson2(50, 168, Constant.ENEMY_STATE_FIRE);
		s_enemy12.animate(new long[]{150, 150, 150, 150, 300}, 20, 24, true);
		s_enemy12.setScale(0.85f);
		tempList3.add(s_enemy12);
		// Same 5.4 second hide, fire and return cycle as s_enemy9, at y 55 and as an EnemyPerson2.
		EnemyPerson2 s_enemy13 = new EnemyPerson2(50, 55, Constant.ENEMY_STATE_HIDE);
		s_enemy13.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
		s_enemy13.setScale(0.45f);
		path1 = new Path(2).to(50, 55).to(88, 55);
		path2 = new Path(2).to(88, 55).to(88.1f, 55);
		path3 = new Path(2).to(88.1f, 55).to(50, 55);
		s_enemy13.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new PathModifier(1.2f, path1, null, new IPathModifierListener() {
					@Override
					public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathStarted(PathModifier pathModifier, IEntity entity) {
						if (entity instanceof Enemy) {
							((EnemyPerson2) entity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
							((EnemyPerson2) entity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
					@Override
					public void onPathFinished(PathModifier pathModifier, IEntity entity) {
						
					}
				}),
				new PathModifier(3f, path2, null, new IPathModifierListener() {
					@Override
					public void onPathWaypointStarted(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathWaypointFinished(PathModifier pathModifier, IEntity entity, int waypointIndex) {}
					@Override
					public void onPathStarted(PathModifier pathModifier, IEntity entity) {
						if (entity instanceof Enemy) {
							((EnemyPerson2) entity).animate(new long[]{130, 130, 130, 280, 320}, 25, 29, true);
							((EnemyPerson2) entity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
					@Override
					public void onPathFinished(PathModifier pathModifier, IEntity entity) {
						if (entity instanceof Enemy) {
							((EnemyPerson2) entity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
							((EnemyPerson2) entity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
				}),
				new PathModifier(1.2f, path3)
		)));
		tempList3.add(s_enemy13);
		// Fourth wave ends up at index 3.
		all_enemy_list.add(tempList3);
		
		// Returns the field itself, holding the four wave lists added above.
		return all_enemy_list;
	}

}
