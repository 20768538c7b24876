/*
 * Builds the fixed enemy layout for one level as five waves, each a list of ready-made
 * EnemyPerson3 and EnemyPerson4 sprites with position, scale, first animation and state already
 * set. Scripted behaviour is attached as AndEngine entity modifiers. A PathModifier either walks
 * an enemy to a new spot and then switches it to firing, or, with two points a tenth of a pixel
 * apart, barely moves and acts as a timer whose start and finish callbacks change animation and
 * state. Looping enemies chain a move-out path, a timed firing path and a move-back path inside a
 * SequenceEntityModifier wrapped in a LoopEntityModifier. getEnemyList appends the waves in order
 * to the all_enemy_list field and returns it; the modifiers take effect as the engine updates the
 * entities.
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
 * Supplies the enemy waves through IEnemyData; path1, path2 and path3 serve only as scratch slots
 * while getEnemyList builds each enemy's routes.
 */
public class EnemyDataLevel6 implements IEnemyData {

	private int enemy_hp = 3;
	/**
	 * Outer list of waves in the order they are appended, so wave one is index 0 and wave five is
	 * index 4; each element is a List<Enemy>. It is a field initialised once, so a second
	 * getEnemyList call on the same instance appends five more waves after the first five.
	 */
	List<List> all_enemy_list = new ArrayList<List>();
	//一波的敌人列表数据
	List<Enemy> wave_enemy_list = new ArrayList<Enemy>();
	//定义s_enemy移动线路，会进行反复设置使用
	private Path path1 = null;
	/**
	 * path1, path2 and path3 are overwritten for every enemy. Each PathModifier keeps the Path
	 * object it was built with, so pointing these fields at new paths later does not change
	 * modifiers already registered.
	 */
	private Path path2 = null;
	private Path path3 = null;
	/**
	 * Builds all five waves in one pass and returns the same list object held in all_enemy_list.
	 * Wave sizes are 3, 3, 3, 4 and 5, for 18 enemies. Every sprite, path and modifier is created
	 * new on each call, so no enemy is shared between waves.
	 */
	@Override
	public List<List> getEnemyList() {
		// Wave one: three enemies that never leave their spot. Each gets a 5 s timer path that
		// plays a slow idle loop and then switches to firing. In each PathModifier here the null
		// argument is the general entity-modifier listener; only the path listener is used.
		List<Enemy> tempList = new ArrayList<Enemy>();
		//===========================================
		//第一波出现的指定各个敌人参数及数量---------------
		EnemyPerson3 s_enemy1 = new EnemyPerson3(235f,285f,Constant.ENEMY_STATE_FIRE);
		//调整人物大小
		s_enemy1.setScale(0.5f);
		//设置移动线路
		path1 = new Path(2).to(235f, 285f).to(235.1f, 285f);
		//移动
		s_enemy1.registerEntityModifier(new PathModifier(5f, path1, null, new IPathModifierListener() {
			// Runs when the 5 s timer begins: tiles 23 and 24 at 2500 ms each make a slow idle
			// loop, and the state becomes NORMAL, replacing the FIRE state passed to the
			// constructor until the timer ends.
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				// The type check guards the cast; if it fails the callback changes nothing.
				if (pEntity instanceof EnemyPerson3) {
					((EnemyPerson3)pEntity).animate(new long[]{2500, 2500}, 23, 24, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			
			// Waypoint callbacks are required by IPathModifierListener but left empty here, as in
			// every listener below; each path has only a start and an end point.
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
				
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			// After the 5 s the enemy moves to a five-frame fire loop over tiles 20 to 24
			// (120+120+120+280+280 = 920 ms per cycle) and the FIRE state. Looping is true, so it
			// keeps firing after the modifier has finished.
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson3) {
					((EnemyPerson3)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 20, 24, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		// Added only after its modifier is registered, so the wave list holds fully scripted
		// sprites.
		tempList.add(s_enemy1);

		// Second stationary enemy with the same 5 s idle-then-fire script as s_enemy1, but using
		// tiles 28 and 29 for idle and 25 to 29 for firing.
		EnemyPerson3 s_enemy2 = new EnemyPerson3(610f,287f,Constant.ENEMY_STATE_FIRE);
		s_enemy2.setScale(0.5f);
		//设置移动线路
		path1 = new Path(2).to(610f, 287f).to(610.1f, 287f);
		//移动
		s_enemy2.registerEntityModifier(new PathModifier(5f, path1, null, new IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson3) {
					((EnemyPerson3)pEntity).animate(new long[]{2500, 2500}, 28, 29, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
				
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson3) {
					((EnemyPerson3)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 25, 29, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList.add(s_enemy2);
		// An EnemyPerson4 on the same timer script; its tile ranges match s_enemy2 rather than
		// s_enemy1.
		EnemyPerson4 s_enemy3 = new EnemyPerson4(470f,240f,Constant.ENEMY_STATE_FIRE);
		s_enemy3.setScale(0.5f);
		//设置移动线路
		path1 = new Path(2).to(470f, 240f).to(470.1f, 240f);
		//移动
		s_enemy3.registerEntityModifier(new PathModifier(5f, path1, null, new IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson4) {
					((EnemyPerson4)pEntity).animate(new long[]{2500, 2500}, 28, 29, true);
					((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
				
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson4) {
					((EnemyPerson4)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 25, 29, true);
					((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList.add(s_enemy3);
		
		// Wave one is complete and becomes index 0.
		all_enemy_list.add(tempList);
		//=================================================================
		//第二波出现的指定各个敌人参数及数量---------------------------------
		//实例化容器，存放波次敌人数据
		List<Enemy> tempList1 = new ArrayList<Enemy>();
		
		// Wave two: two enemies start hidden and walk into place before firing, and one fires from
		// the start with no modifier.
		EnemyPerson3 s_enemy4 = new EnemyPerson3(570f,287f,Constant.ENEMY_STATE_HIDE);
		// The walking animation is set before the modifier because the path's start callback is
		// empty; the enemy shows tiles 10 to 14 for the whole move.
		s_enemy4.animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
		s_enemy4.setScale(0.5f);
		//设置移动线路
		path1 = new Path(2).to(560f, 287f).to(470f, 287f);
		//移动
		s_enemy4.registerEntityModifier(new PathModifier(1.5f, path1, null, new IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
			}
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
				
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			// On arrival, 90 px to the left after 1.5 s (60 px per second), the enemy switches to
			// the tiles 20 to 24 fire loop and the FIRE state.
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson3) {
					((EnemyPerson3)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 20, 24, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList1.add(s_enemy4);
		
		// No modifier: built in the FIRE state, its fire loop (130+130+130+280+300 = 970 ms over
		// tiles 25 to 29) runs from the start at the larger 0.7 scale.
		EnemyPerson4 s_enemy5 = new EnemyPerson4(100f,190f,Constant.ENEMY_STATE_FIRE);
		s_enemy5.animate(new long[]{130, 130, 130, 280, 300}, 25, 29, true);
		s_enemy5.setScale(0.7f);
		tempList1.add(s_enemy5);
		
		// Walks 60 px left in 1 s while hidden, then fires using tiles 25 to 29.
		EnemyPerson4 s_enemy6 = new EnemyPerson4(660f,215f,Constant.ENEMY_STATE_HIDE);
		s_enemy6.animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
		s_enemy6.setScale(0.5f);
		//设置移动线路
		path1 = new Path(2).to(660f, 215f).to(600f, 215f);
		//移动
		s_enemy6.registerEntityModifier(new PathModifier(1f, path1, null, new IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
			}
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
				
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson4) {
					((EnemyPerson4)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 25, 29, true);
					((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList1.add(s_enemy6);
		
		// Wave two becomes index 1.
		all_enemy_list.add(tempList1);
		//=================================================================
		//第三波出现的指定各个敌人参数及数量---------------------------------
		//实例化容器，存放波次敌人数据
		List<Enemy> tempList2 = new ArrayList<Enemy>();
		
		// Wave three opens with a looping enemy. Each lap it walks 50 px right in 1.2 s while
		// hidden, holds 3 s firing on a 0.1 px path, then walks back in 1.2 s, so one lap takes
		// 5.4 s and laps repeat without end.
		EnemyPerson3 s_enemy7 = new EnemyPerson3(185,280,Constant.ENEMY_STATE_HIDE);
		s_enemy7.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
		s_enemy7.setScale(0.55f);
		//设置移动线路
		path1 = new Path(2).to(185, 280).to(235, 280);
		//设置移动线路2
				path2 = new Path(2).to(235,280).to(235.1f, 280);
				//设置移动线路3
				path3 = new Path(2).to(235.1f,280).to(185, 280);
				// The three PathModifiers run one after another and the loop restarts them. path2
				// starts where path1 ends and path3 ends at path1's start (185, 280), so no lap
				// begins with a jump.
				s_enemy7.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
					new PathModifier(1.2f, path1, null, new IPathModifierListener(){
						// Start of each lap: swaps the tiles 10 to 14 loop left by the previous
						// lap's hold for tiles 5 to 9 and sets HIDE; on the first lap it repeats
						// what was set before registration.
						@Override
						public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							// The check is on Enemy while the cast is to EnemyPerson3; this
							// listener is attached only to s_enemy7, which is an EnemyPerson3.
							if (pEntity instanceof Enemy) {
								((EnemyPerson3)pEntity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
								((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_HIDE);
							}
						}
						@Override
						public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {}
						@Override
						public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {		
						}
						// Left empty because the next modifier's start callback switches to
						// firing.
						@Override
						public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							
						}
					}),
				new PathModifier(3f, path2,null,new IPathModifierListener() {
					// Hold phase: the 0.1 px path lasts 3 s, so the enemy stays put in the FIRE
					// state with a 990 ms fire loop over tiles 20 to 24.
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof Enemy) {
							((EnemyPerson3)pEntity).animate(new long[]{130, 130, 130, 280, 320}, 20, 24, true);
							((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						// End of the hold: back to HIDE with tiles 10 to 14 for the return walk,
						// whose PathModifier has no listener of its own.
						if (pEntity instanceof Enemy) {
							((EnemyPerson3)pEntity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
							((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
				}),
					new PathModifier(1.2f, path3))));
				tempList2.add(s_enemy7);
				
				// Walks 70 px left in 1 s while hidden, then fires with tiles 25 to 29.
				EnemyPerson4 s_enemy8 = new EnemyPerson4(410f,275f,Constant.ENEMY_STATE_HIDE);
				s_enemy8.animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
				s_enemy8.setScale(0.5f);
				//设置移动线路
				path1 = new Path(2).to(410f, 275f).to(340f, 275f);
				//移动
				s_enemy8.registerEntityModifier(new PathModifier(1f, path1, null, new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof EnemyPerson4) {
							((EnemyPerson4)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 25, 29, true);
							((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
				}));
				tempList2.add(s_enemy8);
				// Walks 90 px right to x 470 in 1 s, then fires with tiles 25 to 29.
				EnemyPerson4 s_enemy9 = new EnemyPerson4(380f,240f,Constant.ENEMY_STATE_HIDE);
				s_enemy9.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
				s_enemy9.setScale(0.5f);
				//设置移动线路
				path1 = new Path(2).to(380f, 240f).to(470f, 240f);
				//移动
				s_enemy9.registerEntityModifier(new PathModifier(1f, path1, null, new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof EnemyPerson4) {
							((EnemyPerson4)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 25, 29, true);
							((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
				}));
				tempList2.add(s_enemy9);
				
				// Wave three becomes index 2.
				all_enemy_list.add(tempList2);
				//第四波出现-----------------------------------
				List<Enemy> tempList3 = new ArrayList<Enemy>();

				// Wave four: four hidden enemies each make one move and then fire; none of them
				// loop. This one walks 70 px right in 1 s and fires with tiles 25 to 29.
				EnemyPerson3 s_enemy10 = new EnemyPerson3(30f,180f,Constant.ENEMY_STATE_HIDE);
				s_enemy10.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
				s_enemy10.setScale(0.7f);
				//设置移动线路
				path1 = new Path(2).to(30f, 180f).to(100f, 180f);
				//移动
				s_enemy10.registerEntityModifier(new PathModifier(1f, path1, null, new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof EnemyPerson3) {
							((EnemyPerson3)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 25, 29, true);
							((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
				}));
				tempList3.add(s_enemy10);
				// Starts at x 830 and walks 100 px left over 1.5 s (about 67 px per second), then
				// fires with tiles 20 to 24.
				EnemyPerson4 s_enemy11 = new EnemyPerson4(830f,300f,Constant.ENEMY_STATE_HIDE);
				s_enemy11.animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
				s_enemy11.setScale(0.7f);
				//设置移动线路
				path1 = new Path(2).to(830f, 300f).to(730f, 300f);
				//移动
				s_enemy11.registerEntityModifier(new PathModifier(1.5f, path1, null, new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof EnemyPerson4) {
							((EnemyPerson4)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 20, 24, true);
							((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
				}));
				tempList3.add(s_enemy11);
				// The only vertical single move: tiles 15 to 19 play while it rises 170 px, from y
				// 500 to 330, over 1.8 s (about 94 px per second), then it fires.
				EnemyPerson4 s_enemy12 = new EnemyPerson4(235f,500f,Constant.ENEMY_STATE_HIDE);
				s_enemy12.animate(new long[]{100, 100, 100, 100, 100}, 15, 19, true);
				s_enemy12.setScale(0.7f);
				//设置移动线路
				path1 = new Path(2).to(235f, 500f).to(235f, 330f);
				//移动
				s_enemy12.registerEntityModifier(new PathModifier(1.8f, path1, null, new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof EnemyPerson4) {
							((EnemyPerson4)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 20, 24, true);
							((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
				}));
				tempList3.add(s_enemy12);
				
				// Walks 50 px right in 1 s, then fires with tiles 20 to 24.
				EnemyPerson4 s_enemy13 = new EnemyPerson4(410f,285f,Constant.ENEMY_STATE_HIDE);
				s_enemy13.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
				s_enemy13.setScale(0.5f);
				//设置移动线路
				path1 = new Path(2).to(410f, 285f).to(460f, 285f);
				//移动
				s_enemy13.registerEntityModifier(new PathModifier(1f, path1, null, new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof EnemyPerson4) {
							((EnemyPerson4)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 20, 24, true);
							((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
				}));
				tempList3.add(s_enemy13);
				
				// Wave four becomes index 3.
				all_enemy_list.add(tempList3);
				
				//第五波出现-----------------------------------
				List<Enemy> tempList4 = new ArrayList<Enemy>();

				// Wave five: five enemies, four on endless loops and one single move. This loop
				// walks 90 px right in 1.5 s, holds 3 s firing, and returns in 1.2 s, so one lap
				// takes 5.7 s.
				EnemyPerson3 s_enemy14 = new EnemyPerson3(380f,240f,Constant.ENEMY_STATE_HIDE);
				s_enemy14.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
				s_enemy14.setScale(0.5f);
				//设置移动线路
				path1 = new Path(2).to(380f, 240f).to(470f, 240f);
				//设置移动线路2
				path2 = new Path(2).to(470f, 240f).to(470.1f, 240f);
				//设置移动线路3
				path3 = new Path(2).to(470.1f, 240f).to(380f, 240f);
				s_enemy14.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
					new PathModifier(1.5f, path1, null, new IPathModifierListener(){
						@Override
						public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							if (pEntity instanceof Enemy) {
								((EnemyPerson3)pEntity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
								((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_HIDE);
							}
						}
						@Override
						public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {}
						@Override
						public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {		
						}
						@Override
						public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							
						}
					}),
				new PathModifier(3f, path2,null,new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
						// Same hold as s_enemy7 but firing with tiles 25 to 29.
						if (pEntity instanceof Enemy) {
							((EnemyPerson3)pEntity).animate(new long[]{130, 130, 130, 280, 320}, 25, 29, true);
							((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof Enemy) {
							((EnemyPerson3)pEntity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
							((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
				}),
					new PathModifier(1.2f, path3))));
				tempList4.add(s_enemy14);

				// Runs the same route and timing as s_enemy7 (185 to 235 and back at y 280, 5.4 s
				// per lap), but as an EnemyPerson4 at scale 0.6.
				EnemyPerson4 s_enemy15 = new EnemyPerson4(185f,280f,Constant.ENEMY_STATE_HIDE);
				s_enemy15.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
				s_enemy15.setScale(0.6f);
				//设置移动线路
				path1 = new Path(2).to(185f, 280f).to(235f, 280f);
				//设置移动线路2
				path2 = new Path(2).to(235f, 280f).to(235.1f, 280f);
				//设置移动线路3
				path3 = new Path(2).to(235.1f, 280f).to(185f, 280f);
				s_enemy15.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
					new PathModifier(1.2f, path1, null, new IPathModifierListener(){
						@Override
						public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							// Cast to EnemyPerson4 because this listener is attached only to
							// s_enemy15.
							if (pEntity instanceof Enemy) {
								((EnemyPerson4)pEntity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
								((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_HIDE);
							}
						}
						@Override
						public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {}
						@Override
						public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {		
						}
						@Override
						public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							
						}
					}),
				new PathModifier(3f, path2,null,new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof Enemy) {
							((EnemyPerson4)pEntity).animate(new long[]{130, 130, 130, 280, 320}, 20, 24, true);
							((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof Enemy) {
							((EnemyPerson4)pEntity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
							((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
				}),
					new PathModifier(1.2f, path3))));
				tempList4.add(s_enemy15);

				// The only single move in this wave: 70 px right in 1 s, then fires with tiles 25
				// to 29.
				EnemyPerson4 s_enemy16 = new EnemyPerson4(540,287f,Constant.ENEMY_STATE_HIDE);
				s_enemy16.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
				s_enemy16.setScale(0.5f);
				//设置移动线路
				path1 = new Path(2).to(540f, 287f).to(610f, 287f);
				//移动
				s_enemy16.registerEntityModifier(new PathModifier(1f, path1, null, new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof EnemyPerson4) {
							((EnemyPerson4)pEntity).animate(new long[]{120, 120, 120, 280, 280}, 25, 29, true);
							((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
				}));
				tempList4.add(s_enemy16);

				// Starts with the tiles 20 to 24 loop already running and moves up and down: up 30
				// px in 1 s, a 3 s hold, down 30 px in 1 s, so 5 s per lap.
				EnemyPerson3 s_enemy17 = new EnemyPerson3(610,230f,Constant.ENEMY_STATE_HIDE);
				s_enemy17.animate(new long[]{150, 150, 150, 300, 300}, 20, 24, true);
				s_enemy17.setScale(0.5f);
				//设置移动线路
				path1 = new Path(2).to(610f, 230f).to(610f, 200f);
				// Hold path 0.1 px tall, so the firing pause happens in place.
				path2 = new Path(2).to(610f, 200f).to(610f, 200.1f);
				path3 = new Path(2).to(610f, 200.1f).to(610f, 230f);
				// The rise and the descent have no listeners, so during them the sprite keeps
				// whatever animation and state were last set.
				s_enemy17.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
					new PathModifier(1f, path1),
				new PathModifier(3f, path2, null, new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
						// Fire loop of 120+120+120+120+280 = 760 ms over tiles 20 to 24, with the
						// FIRE state for the 3 s hold.
						if (pEntity instanceof EnemyPerson3) {
							((EnemyPerson3)pEntity).animate(new long[]{120, 120, 120, 120,280}, 20, 24, true);
							((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						// stopAnimation(24) halts the loop and leaves tile 24 showing while the
						// state goes to HIDE for the descent; the next hold restarts the loop.
						if (pEntity instanceof EnemyPerson3) {
							((EnemyPerson3)pEntity).stopAnimation(24);
							((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
				}),
					new PathModifier(1f, path3))));
				tempList4.add(s_enemy17);

				// Loops over the same ground as s_enemy10 in wave four (x 30 to 100 at y 180): 1.2
				// s out, 3 s hold, 1.2 s back, 5.4 s per lap, firing with tiles 25 to 29.
				EnemyPerson4 s_enemy18 = new EnemyPerson4(30f,180f,Constant.ENEMY_STATE_HIDE);
				s_enemy18.animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
				s_enemy18.setScale(0.5f);
				//设置移动线路
				path1 = new Path(2).to(30f, 180f).to(100f, 180f);
				//设置移动线路2
				path2 = new Path(2).to(100f, 180f).to(100.1f, 180f);
				//设置移动线路3
				path3 = new Path(2).to(100.1f, 180f).to(30f, 180f);
				s_enemy18.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
					new PathModifier(1.2f, path1, null, new IPathModifierListener(){
						@Override
						public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
							if (pEntity instanceof Enemy) {
								((EnemyPerson4)pEntity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
								((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_HIDE);
							}
						}
						@Override
						public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {}
						@Override
						public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
								int pWaypointIndex) {		
						}
						@Override
						public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
							
						}
					}),
				new PathModifier(3f, path2,null,new IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof Enemy) {
							((EnemyPerson4)pEntity).animate(new long[]{130, 130, 130, 280, 320}, 25, 29, true);
							((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_FIRE);
						}
					}
					
					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
						
					}
					
					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity,
							int pWaypointIndex) {
					}
					
					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
						if (pEntity instanceof Enemy) {
							((EnemyPerson4)pEntity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
							((EnemyPerson4)pEntity).setState(Constant.ENEMY_STATE_HIDE);
						}
					}
				}),
					new PathModifier(1.2f, path3))));
				tempList4.add(s_enemy18);
		
				// Wave five becomes index 4.
				all_enemy_list.add(tempList4);
		// Returns the field itself, so what the caller does to the list is visible to this
		// instance and to any later call.
		return all_enemy_list;
	}

}
