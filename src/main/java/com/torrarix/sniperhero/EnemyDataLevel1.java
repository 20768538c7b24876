/*
 * Builds the level-one enemy roster as four waves of EnemyPerson1 sprites, each wave a List<Enemy>
 * appended in order to all_enemy_list. Each enemy gets a start position, usually a scale, and
 * usually path modifiers whose listeners swap the animation tile range and the enemy's state, so
 * the motion timeline also decides when it switches to ENEMY_STATE_FIRE. Some paths move the
 * sprite only 0.1 unit and serve purely as timers. getEnemyList appends to the field list rather
 * than a fresh one, so each call adds four more waves.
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

/**
 * 关卡1的敌人数据，按波次分组
 */
public class EnemyDataLevel1 implements IEnemyData {
	
	/**
	 * Outer list of waves, in play order, where each element is one wave's enemies; it lives as
	 * long as this object and getEnemyList only ever appends to it.
	 */
	List<List> all_enemy_list = new ArrayList<List>();
	List<Enemy> wave_enemy_list = new ArrayList<Enemy>();
	
	/**
	 * Scratch holders reused for every enemy's paths; each assignment binds a new Path object, so
	 * a modifier built earlier keeps the path it was given even after the field is reassigned.
	 */
	private Path path1 = null;
	private Path path2 = null;
	private Path path3 = null;

	/**
	 * Creates twelve enemies with their modifiers, grouped 2, 3, 3 and 4 per wave, and returns the
	 * shared outer list. Nothing clears all_enemy_list first, so a second call returns eight
	 * waves, the last four being freshly built enemies.
	 */
	@Override
    public List<List> getEnemyList() {
		
		List<Enemy> tempList;
	
		// Wave one holds two riflemen that stand idle and then open fire.
		tempList = new ArrayList<Enemy>();
		EnemyPerson1 s_enemy1 = new EnemyPerson1(115,80,Constant.ENEMY_STATE_NORMAL);
		s_enemy1.setScale(0.7f);		
		// A 0.1-unit move over 5 s leaves the sprite visually still, so this PathModifier acts as
		// a 5 s delay before onPathFinished switches it to firing.
		path1 = new Path(2).to(115, 80).to(115.1f, 80);
		s_enemy1.registerEntityModifier(new PathModifier(5f, path1 , null, new IPathModifierListener(){
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				// Idle loop of tiles 28 and 29, each held 2500 ms. AndEngine expects one duration
				// per tile in the range, so the array length must equal last - first + 1, here 29
				// - 28 + 1 = 2.
				if (pEntity instanceof EnemyPerson1){					
					((EnemyPerson1)pEntity).animate(new long[]{2500,2500}, 28, 29, true);
					((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			// The waypoint callbacks are required by the listener interface and do nothing; the
			// same holds for every listener below.
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				// After the 5 s wait the sprite loops tiles 25 to 29 at 120, 120, 120, 280 and 280
				// ms, a 920 ms cycle, and enters FIRE state.
				if (pEntity instanceof EnemyPerson1){					
					((EnemyPerson1)pEntity).animate(new long[]{120,120,120,280,280}, 25, 29, true);	
					((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		
		tempList.add(s_enemy1);
		// Same wait-then-fire pattern at (450, 160) with scale 0.65, using tiles 23 and 24 for
		// idling and 20 to 24 for firing.
		EnemyPerson1 s_enemy2 = new EnemyPerson1(450,160,Constant.ENEMY_STATE_NORMAL);
		s_enemy2.setScale(0.65f);		
		path1 = new Path(2).to(450, 160).to(450.1f, 160);
		s_enemy2.registerEntityModifier(new PathModifier(5f, path1 , null, new IPathModifierListener(){
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson1){					
					((EnemyPerson1)pEntity).animate(new long[]{2500,2500}, 23, 24, true);
					((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson1){					
					((EnemyPerson1)pEntity).animate(new long[]{120,120,120,280,280}, 20, 24, true);	
					((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList.add(s_enemy2);

		all_enemy_list.add(tempList);
		
		
		//第二个波次
		tempList = new ArrayList<Enemy>();
		// Wave two holds a walker, a looping peeker and a late entrant.
		EnemyPerson1 s_enemy3 = new EnemyPerson1(230,160,Constant.ENEMY_STATE_NORMAL);
		s_enemy3.setScale(0.7f);		
		// Walks 180 units right, from x 230 to 410, in 2 s (about 90 units per second) on tiles 5
		// to 9, then fires on tiles 20 to 24 at a 150/280 ms rhythm.
		path1 = new Path(2).to(230, 160).to(410, 160);
		s_enemy3.registerEntityModifier(new PathModifier(2f, path1 , null, new IPathModifierListener(){			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100, 100},5,9,true);
			}
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson1){					
					((EnemyPerson1)pEntity).animate(new long[]{150,150,150,280,280}, 20, 24, true);
					((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));		
		tempList.add(s_enemy3);
		
		// Starts in HIDE state and begins animating tiles 10 to 14 immediately, so the sprite
		// moves its frames before the first path leg's listener runs.
		EnemyPerson1 s_enemy4 = new EnemyPerson1(170,225,Constant.ENEMY_STATE_HIDE);
		s_enemy4.animate(new long[]{100,100,100,100, 100},10,14,true);
		s_enemy4.setScale(0.75f);		
		// Three contiguous legs: 75 units left to x 95, a 0.1-unit hold, and back to x 170. Path3
		// starts at 95.1 where path2 ends, so the loop has no visible jump.
		path1 = new Path(2).to(170, 225).to(95, 225);
		path2 = new Path(2).to(95, 225).to(95.1f, 225);
		path3 = new Path(2).to(95.1f, 225).to(170, 225);
		// The sequence plays the legs one after another and LoopEntityModifier restarts it
		// continuously, giving a 1 + 3 + 1 = 5 s cycle: step out hidden, fire for 3 s, step back
		// hidden.
		s_enemy4.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
			new PathModifier(1f, path1 , null, new IPathModifierListener(){
				@Override
				public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){					
						((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100, 100},10,14,true);
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_HIDE);
					}
				}
				@Override
				public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				@Override
				public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				// Left empty because the next leg's onPathStarted sets the firing frames and
				// state.
				@Override
				public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
					
				}
			}),
			new PathModifier(3f, path2 , null, new IPathModifierListener(){
				@Override
				public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){					
						((EnemyPerson1)pEntity).animate(new long[]{120,120,120,280,280}, 25, 29, true);	
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_FIRE);
					}
				}
				@Override
				public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				@Override
				public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				// Ending the fire leg restores walking tiles 5 to 9 and HIDE here, because the
				// return leg below has no listener to change them.
				@Override
				public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){					
						((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100, 100},5,9,true);
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_HIDE);
					}
				}
			}),
			new PathModifier(1.0f, path3)			
		)));		
		tempList.add(s_enemy4);
		
		// Slides in from x 800 to 730, 70 units in 1.7 s (about 41 units per second), then fires
		// on tiles 25 to 29 at a 130, 130, 130, 280, 300 ms rhythm, a 970 ms cycle.
		EnemyPerson1 s_enemy5 = new EnemyPerson1(800,230,Constant.ENEMY_STATE_HIDE);
		s_enemy5.setScale(0.85f);		
		path1 = new Path(2).to(800, 230).to(730, 230);
		s_enemy5.registerEntityModifier(new PathModifier(1.7f, path1 , null, new IPathModifierListener(){
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100, 100},10,14,true);					
			}
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson1){					
					((EnemyPerson1)pEntity).animate(new long[]{130,130,130,280, 300}, 25, 29, true);
					((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));		
		tempList.add(s_enemy5);
	
		all_enemy_list.add(tempList);
		
		//第三个波次
		tempList = new ArrayList<Enemy>();
		// Wave three starts here. This enemy begins at x -20, left of the origin, and slides 70
		// units to x 50 in 0.75 s. With no setScale call it keeps its default scale.
		EnemyPerson1 s_enemy6 = new EnemyPerson1(-20,300,Constant.ENEMY_STATE_HIDE);
		path1 = new Path(2).to(-20, 300).to(50, 300);
		s_enemy6.registerEntityModifier(new PathModifier(0.75f, path1 , null, new IPathModifierListener(){
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100,100}, 5, 9, true);
			}
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson1){					
					((EnemyPerson1)pEntity).animate(new long[]{150,150,150,280, 300}, 25, 29, true);
					((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList.add(s_enemy6);
		// Has no modifier: it is placed already in FIRE state and animating tiles 25 to 29, so it
		// is firing from the moment the wave appears.
		EnemyPerson1 s_enemy7 = new EnemyPerson1(600,150,Constant.ENEMY_STATE_FIRE);
		s_enemy7.animate(new long[]{120,120,120,300, 300}, 25, 29, true);
		s_enemy7.setScale(0.7f);		
		tempList.add(s_enemy7);
		
		EnemyPerson1 s_enemy8 = new EnemyPerson1(230,160,Constant.ENEMY_STATE_NORMAL);
		s_enemy8.setScale(0.75f);		
		path1 = new Path(2).to(230, 160).to(290, 160);
		path2 = new Path(2).to(290, 160).to(290, 260);
		// A plain sequence without a loop: 0.9 s moving 60 units right, then 1.4 s moving 100
		// units down to y 260 on tiles 0 to 4, then FIRE. After 2.3 s it stays where it stopped.
		s_enemy8.registerEntityModifier(new SequenceEntityModifier(
			new PathModifier(0.9f, path1 , null, new IPathModifierListener(){
				@Override
				public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){					
						((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100,100},5,9,true);
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
					}					
				}
				@Override
				public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				@Override
				public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				// Left empty because the second leg's onPathStarted immediately sets new frames
				// and state.
				@Override
				public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
					
				}
			}),
			new PathModifier(1.4f, path2 , null, new IPathModifierListener(){
				@Override
				public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){					
						((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100, 100},0,4,true);
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
					}
				}
				@Override
				public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				@Override
				public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				@Override
				public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){					
						((EnemyPerson1)pEntity).animate(new long[]{120,120,120,280,280}, 25, 29, true);	
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_FIRE);
					}
				}
			})
		));
		
		tempList.add(s_enemy8);
		all_enemy_list.add(tempList);
		
		//第四个波次
		tempList = new ArrayList<Enemy>();
		
		// Wave four starts here. This enemy rises 200 units, from y 500 to 300, in 1.7 s on tiles
		// 15 to 19, then fires on tiles 20 to 24.
		EnemyPerson1 s_enemy9 = new EnemyPerson1(400,500,Constant.ENEMY_STATE_HIDE);
		path1 = new Path(2).to(400, 500).to(400, 300);
		s_enemy9.registerEntityModifier(new PathModifier(1.7f, path1 , null, new IPathModifierListener(){
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100, 100},15,19,true);					
			}
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
			}
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson1){					
					((EnemyPerson1)pEntity).animate(new long[]{150,150,150,280, 300}, 20, 24, true);
					((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));		
		tempList.add(s_enemy9);
		
		// A static FIRE enemy at (123, 80), close to the first wave-one spot. It uses a quicker
		// 100 ms lead-in on tiles 25 to 29, so one cycle takes 100 x 3 + 280 x 2 = 860 ms.
		EnemyPerson1 s_enemy10 = new EnemyPerson1(123,80,Constant.ENEMY_STATE_FIRE);
		s_enemy10.animate(new long[]{100,100,100,280, 280}, 25, 29, true);
		s_enemy10.setScale(0.7f);		
		tempList.add(s_enemy10);
		
		// Uses the same looping peek as s_enemy4 but steps 60 units right to x 290. The tiles 10
		// to 14 set here are replaced by 5 to 9 as soon as the first leg's onPathStarted runs.
		EnemyPerson1 s_enemy11 = new EnemyPerson1(230,160,Constant.ENEMY_STATE_HIDE);
		s_enemy11.animate(new long[]{100,100,100,100,100},10,14,true);
		s_enemy11.setScale(0.75f);		
		path1 = new Path(2).to(230, 160).to(290, 160);
		path2 = new Path(2).to(290, 160).to(290.1f, 160);
		path3 = new Path(2).to(290.1f, 160).to(230, 160);
		s_enemy11.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
			new PathModifier(1f, path1 , null, new IPathModifierListener(){
				@Override
				public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){					
						((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100,100},5,9,true);
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_HIDE);
					}					
				}
				@Override
				public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				@Override
				public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				@Override
				public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
					
				}
			}),
			new PathModifier(3f, path2 , null, new IPathModifierListener(){
				@Override
				public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){					
						((EnemyPerson1)pEntity).animate(new long[]{100,100,100,280,300}, 25, 29, true);	
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_FIRE);
					}
				}
				@Override
				public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				@Override
				public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				// Switches back to tiles 10 to 14 and HIDE before the return leg, whereas s_enemy4
				// walks back on tiles 5 to 9.
				@Override
				public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){					
						((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100, 100},10,14,true);
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_HIDE);
					}
				}
			}),
			new PathModifier(1.0f, path3)			
		)));		
		tempList.add(s_enemy11);
		
		// A looping pop-up whose first and last legs have no listener. It rises 62 units, from y
		// 212 to 150, fires for 3 s, then sinks back, taking 5 s per cycle.
		EnemyPerson1 s_enemy12 = new EnemyPerson1(600,212,Constant.ENEMY_STATE_HIDE);		
		s_enemy12.setScale(0.75f);		
		path1 = new Path(2).to(600, 212).to(600, 150);
		path2 = new Path(2).to(600, 150).to(600.1f, 150);
		path3 = new Path(2).to(600.1f, 150).to(600, 212);
		s_enemy12.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
			new PathModifier(1f, path1),
			new PathModifier(3f, path2 , null, new IPathModifierListener(){
				@Override
				public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){					
						((EnemyPerson1)pEntity).animate(new long[]{100,100,100,100,300}, 20, 24, true);
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_FIRE);
					}
				}
				@Override
				public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				@Override
				public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {				
				}
				// stopAnimation(24) freezes the sprite on tile 24 rather than looping, so it shows
				// a single frame while hidden and while sinking on the return leg.
				@Override
				public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
					if (pEntity instanceof EnemyPerson1){									
						((EnemyPerson1)pEntity).stopAnimation(24);					
						((EnemyPerson1)pEntity).setState(Constant.ENEMY_STATE_HIDE);
					}
				}
			}),
			new PathModifier(1.0f, path3)			
		)));		
		tempList.add(s_enemy12);		
		
		// Adds the fourth and last wave; on a first call the outer list now holds exactly four
		// waves.
		all_enemy_list.add(tempList);
		
		// Returns the field itself, not a copy, so any change the caller makes to the list stays
		// in this object.
		return all_enemy_list;
	}

}
