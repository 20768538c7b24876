/*
 * Builds the enemy layout for one level as five waves, each an ordered list of enemies with a
 * screen position, scale, sprite animation and scripted movement. getEnemyList creates every enemy
 * and attaches AndEngine path modifiers whose start and finish callbacks switch the sprite's tile
 * range and state constant. It collects the waves in order into all_enemy_list and returns that
 * list. Paths a tenth of a pixel long act as timers, so a PathModifier's duration sets how long an
 * enemy holds a pose. LoopEntityModifier sequences make some enemies repeat a move, fire and
 * retreat cycle.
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

public class EnemyDataLevel4 implements IEnemyData
{
	/**
	 * Outer list holds one inner list per wave in the order added below, so index 0 is the first
	 * wave; the raw List type lets it hold the List<Enemy> wave lists.
	 */
	List<List> all_enemy_list = new ArrayList<List>();
	List<Enemy> wave_enemy_list = new ArrayList<Enemy>();

	/**
	 * Scratch paths reassigned for each enemy; every assignment creates a new Path object, so
	 * rebinding a field leaves the modifiers built earlier with their own path.
	 */
	private Path path1 = null;
	private Path path2 = null;
	private Path path3 = null;

	/**
	 * Builds all five waves and returns all_enemy_list; within a wave, enemies keep the order in
	 * which they are added.
	 */
	@Override
	public List<List> getEnemyList()
	{
		// First wave: two enemies that wait five seconds before they start firing.
		List<Enemy> tempList = new ArrayList<Enemy>();
		// Built with ENEMY_STATE_FIRE, but onPathStarted replaces that with NORMAL when the
		// modifier first runs, so the fire state only returns after the wait.
		EnemyPerson2 s_enemy1 = new EnemyPerson2(335, 220, Constant.ENEMY_STATE_FIRE);
		s_enemy1.setScale(0.4f);
		// a path of almost zero length serves as a timed wait
		path1 = new Path(2).to(335, 220).to(335.1f, 220);
		// Five seconds over a 0.1-pixel path: the enemy idles on tiles 23-24 with two 2500 ms
		// frames, then switches to the fire loop on tiles 20-24, one duration per tile, a 920 ms
		// cycle (3×120 + 2×280).
		s_enemy1.registerEntityModifier(new PathModifier(5,path1,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof EnemyPerson2)
				{
					((EnemyPerson2)pEntity).animate(new long[]{2500,2500}, 23, 24, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof EnemyPerson2)
				{
					((EnemyPerson2)pEntity).animate(new long[]{120,120,120,280,280}, 20, 24, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList.add(s_enemy1);
		
		// Same wait-then-fire pattern as s_enemy1 but larger at scale 0.75, idling on tiles 28-29
		// and firing on 25-29.
		EnemyPerson2 s_enemy2 = new EnemyPerson2(150,80,Constant.ENEMY_STATE_FIRE);
		s_enemy2.setScale(0.75f);
		path1 = new Path(2).to(150, 80).to(150.1f, 80);
		s_enemy2.registerEntityModifier(new PathModifier(5,path1,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof EnemyPerson2)
				{
					((EnemyPerson2)pEntity).animate(new long[]{2500,2500}, 28, 29, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof EnemyPerson2)
				{
					((EnemyPerson2)pEntity).animate(new long[]{120,120,120,280,280}, 25, 29, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList.add(s_enemy2);
		
		// First wave is complete; the next list becomes the second wave.
		all_enemy_list.add(tempList);
		
		// Second wave: three enemies that fire from creation and get no modifier, so nothing here
		// changes their looping fire animation or FIRE state; each cycle lasts 970 ms (3×130 + 280
		// + 300).
		List<Enemy> tempList1 = new ArrayList<Enemy>();
		EnemyPerson2 s_enemy3 = new EnemyPerson2(160,254,Constant.ENEMY_STATE_FIRE);
		s_enemy3.animate(new long[]{130,130,130,280,300}, 20, 24, true);
		s_enemy3.setScale(0.6f);
		tempList1.add(s_enemy3);

		// EnemyPerson3 takes the same animate and setScale calls as EnemyPerson2, so both kinds
		// can share a wave list.
		EnemyPerson3 s_enemy4 = new EnemyPerson3(563,180,Constant.ENEMY_STATE_FIRE);
		s_enemy4.animate(new long[]{130,130,130,280,300}, 25, 29, true);
		s_enemy4.setScale(0.7f);
		tempList1.add(s_enemy4);
		
		EnemyPerson2 s_enemy5 = new EnemyPerson2(270,235,Constant.ENEMY_STATE_FIRE);
		s_enemy5.animate(new long[]{130,130,130,280,300}, 25, 29, true);
		s_enemy5.setScale(0.6f);
		tempList1.add(s_enemy5);
		
		all_enemy_list.add(tempList1);
		
		// Third wave: one enemy rising into view, one static shooter and one walking in from the
		// left.
		List<Enemy> tempList2 = new ArrayList<Enemy>();
		// Starts hidden at y=500 and climbs 220 px to y=280 in 1.8 s, about 122 px/s, only then
		// firing; onPathStarted is empty, so the 100 ms tiles 15-19 loop set here stays on during
		// the climb.
		EnemyPerson2 s_enemy6 = new EnemyPerson2(380,500,Constant.ENEMY_STATE_HIDE);
		s_enemy6.animate(new long[]{100,100,100,100,100}, 15, 19, true);
		s_enemy6.setScale(0.7f);
		path1 = new Path(2).to(380, 500).to(380, 280);
		s_enemy6.registerEntityModifier(new PathModifier(1.8f,path1,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof EnemyPerson2)
				{
					((EnemyPerson2)pEntity).animate(new long[]{120,120,120,280,280}, 20, 24, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList2.add(s_enemy6);
		
		// Static shooter that fires from creation with no movement.
		EnemyPerson2 s_enemy7 = new EnemyPerson2(85,173,Constant.ENEMY_STATE_FIRE);
		s_enemy7.animate(new long[]{130,130,130,280,300}, 25, 29, true);
		s_enemy7.setScale(0.6f);
		tempList2.add(s_enemy7);
		
		// Enters from x=-20, left of the x=0 edge, and walks 220 px to x=200 in 2.5 s, 88 px/s, on
		// tiles 5-9 in NORMAL state, then stops and fires on tiles 25-29.
		EnemyPerson3 s_enemy8 = new EnemyPerson3(-20,80,Constant.ENEMY_STATE_NORMAL);
		s_enemy8.setScale(0.7f);
		path1 = new Path(2).to(-20, 80).to(200, 80);
		s_enemy8.registerEntityModifier(new PathModifier(2.5f,path1,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson3)pEntity).animate(new long[]{100,100,100,100,100}, 5, 9, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson3)pEntity).animate(new long[]{130,130,130,280,300}, 25, 29, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList2.add(s_enemy8);
		
		all_enemy_list.add(tempList2);
		
		// Fourth wave: two enemies slide left in HIDE state on tiles 10-14 and fire once they
		// stop, plus one static shooter.
		List<Enemy> tempList3 = new ArrayList<Enemy>();
		EnemyPerson2 s_enemy9 = new EnemyPerson2(550,240,Constant.ENEMY_STATE_HIDE);
		s_enemy9.setScale(0.65f);
		// Moves 85 px left, from x=550 to x=465, in 1.7 s; the state becomes FIRE only at the end
		// of the path.
		path1 = new Path(2).to(550, 240).to(465, 240);
		s_enemy9.registerEntityModifier(new PathModifier(1.7f,path1,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson2)pEntity).animate(new long[]{100,100,100,100,100}, 10, 14, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_HIDE);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson2)pEntity).animate(new long[]{130,130,130,280,300}, 25, 29, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList3.add(s_enemy9);

		EnemyPerson3 s_enemy10 = new EnemyPerson3(425,210,Constant.ENEMY_STATE_HIDE);
		s_enemy10.setScale(0.5f);
		// Moves 75 px left in 1.5 s and fires on tiles 20-24 instead of the 25-29 that s_enemy9
		// uses.
		path1 = new Path(2).to(425, 210).to(350, 210);
		s_enemy10.registerEntityModifier(new PathModifier(1.5f,path1,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson3)pEntity).animate(new long[]{100,100,100,100,100}, 10, 14, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_HIDE);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson3)pEntity).animate(new long[]{130,130,130,280,300}, 20, 24, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		}));
		tempList3.add(s_enemy10);
		
		
		// Static shooter alongside the two sliding enemies, firing from creation.
		EnemyPerson2 s_enemy11 = new EnemyPerson2(138,173,Constant.ENEMY_STATE_FIRE);
		s_enemy11.animate(new long[]{130,130,130,280,300}, 25, 29, true);
		s_enemy11.setScale(0.7f);
		tempList3.add(s_enemy11);
		
		all_enemy_list.add(tempList3);
		
		
		// Fifth wave: three enemies repeat looping move and fire cycles, and one runs a single
		// two-leg move.
		List<Enemy> tempList4 = new ArrayList<Enemy>();
		// Loops in 5.4 s cycles: 1.2 s moving 80 px left in HIDE, 3 s still while firing on tiles
		// 25-29, then HIDE on tiles 5-9 and a 1.2 s return to x=230 before path1 starts again.
		EnemyPerson2 s_enemy12 = new EnemyPerson2(230,244,Constant.ENEMY_STATE_HIDE);
		s_enemy12.animate(new long[]{100,100,100,100,100}, 10, 14, true);
		s_enemy12.setScale(0.7f);
		path1 = new Path(2).to(230, 244).to(150, 244);
		// path2 ends where path3 begins (x=150.1), and path3 ends at path1's start, so each loop
		// pass picks up from the spot the last one reached without a jump.
		path2 = new Path(2).to(150, 244).to(150.1f, 244);
		path3 = new Path(2).to(150.1f, 244).to(230, 244);
		// The third PathModifier has no listener, so the tiles 5-9 HIDE animation set when the
		// firing hold ends carries through the return leg.
		s_enemy12.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new PathModifier(1.2f,path1,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson2)pEntity).animate(new long[]{100,100,100,100,100}, 10, 14, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_HIDE);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
			}
		}),new PathModifier(3,path2,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson2)pEntity).animate(new long[]{130,130,130,280,320}, 25, 29, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson2)pEntity).animate(new long[]{100,100,100,100,100}, 5, 9, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_HIDE);
				}
			}
		}),new PathModifier(1.2f,path3)))
		);
		tempList4.add(s_enemy12);
		
		// Runs once without a loop: 1 s moving 100 px right, then 1 s moving 50 px down to y=280
		// on tiles 0-4 in FIRE state, then it keeps firing on tiles 25-29.
		EnemyPerson2 s_enemy13 = new EnemyPerson2(200,230,Constant.ENEMY_STATE_HIDE);
		s_enemy13.animate(new long[]{100,100,100,100,100}, 5, 9, true);
		s_enemy13.setScale(0.7f);
		path1 = new Path(2).to(200, 230).to(300, 230);
		path2 = new Path(2).to(300, 230).to(300, 280);
		// The first PathModifier has no listener, so the tiles 5-9 animation and HIDE state set
		// above last through the sideways move.
		s_enemy13.registerEntityModifier(new SequenceEntityModifier(new PathModifier(1.0f,path1),new PathModifier(1.0f,path2,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson2)pEntity).animate(new long[]{100,100,100,100,100}, 0, 4, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson2)pEntity).animate(new long[]{130,130,130,280,320}, 25, 29, true);
					((EnemyPerson2)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
		})));
		tempList4.add(s_enemy13);
		
		// Starts at x=-80 and loops in 5.5 s cycles: 1.5 s walking 140 px right in NORMAL on tiles
		// 5-9, 3 s firing at x=60 on tiles 20-24, then 1.0 s back to x=-80 on tiles 10-14 in
		// NORMAL.
		EnemyPerson3 s_enemy14 = new EnemyPerson3(-80,80,Constant.ENEMY_STATE_NORMAL);
		s_enemy14.animate(new long[]{100,100,100,100,100}, 5, 9, true);
		s_enemy14.setScale(0.7f);
		path1 = new Path(2).to(-80, 80).to(60, 80);
		// Same 0.1-pixel hold as the other loops, with path3 starting at 60.1 so the return leg
		// joins the hold's end point.
		path2 = new Path(2).to(60, 80).to(60.1f, 80);
		path3 = new Path(2).to(60.1f, 80).to(-80, 80);
		s_enemy14.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new PathModifier(1.5f,path1,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson3)pEntity).animate(new long[]{100,100,100,100,100}, 5, 9, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
			}
		}),new PathModifier(3,path2,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson3)pEntity).animate(new long[]{130,130,130,280,320}, 20, 24, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson3)pEntity).animate(new long[]{100,100,100,100,100}, 10, 14, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}
		}),new PathModifier(1.0f,path3)))
		);
		tempList4.add(s_enemy14);
		
		// Gets no animate call, so on the first rise it shows only its default frame, in the HIDE
		// state given at creation.
		EnemyPerson3 s_enemy15 = new EnemyPerson3(600,250,Constant.ENEMY_STATE_HIDE);
		s_enemy15.setScale(0.7f);
		// Pops up 70 px, from y=250 to y=180, in 1 s, fires for 3 s on tiles 25-29, then drops
		// back in 1 s; each loop pass takes 5 s.
		path1 = new Path(2).to(600, 250).to(600, 180);
		path2 = new Path(2).to(600, 180).to(600, 180.1f);
		path3 = new Path(2).to(600, 180.1f).to(600, 250);
		// When the firing hold ends, stopAnimation(29) freezes the sprite on tile 29 and HIDE is
		// set before the drop, so it falls back without animating.
		s_enemy15.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new PathModifier(1.0f,path1),new PathModifier(3.0f,path2,null,new IPathModifierListener() {
			
			@Override
			public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity,
					int pWaypointIndex) {
			}
			
			@Override
			public void onPathWaypointFinished(PathModifier pPathModifier,
					IEntity pEntity, int pWaypointIndex) {
			}
			
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson3)pEntity).animate(new long[]{130,130,130,280,320}, 25, 29, true);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}
			
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {
				if(pEntity instanceof Enemy)
				{
					((EnemyPerson3)pEntity).stopAnimation(29);
					((EnemyPerson3)pEntity).setState(Constant.ENEMY_STATE_HIDE);
				}
			}
		}),new PathModifier(1.0f,path3)))
		);
		tempList4.add(s_enemy15);
		
		// Fifth wave is added last; the returned list is the field holding every wave appended to
		// it.
		all_enemy_list.add(tempList4);
		return all_enemy_list;
	}
}
