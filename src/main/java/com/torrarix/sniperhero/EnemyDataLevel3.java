/*
 * Builds the enemy layout for one level as a list of waves, where each wave is a list of
 * positioned, scaled and animated enemy sprites. getEnemyList creates every enemy, attaches any
 * movement as AndEngine path modifiers, and appends four waves of 3, 3, 4 and 4 enemies, in order,
 * to the all_enemy_list field. Behaviour after creation lives in the path listeners: when a path
 * starts or finishes, they swap the sprite's frame range and set its state constant, so an enemy
 * idles or hides while moving and switches to firing at the end of a path. Paths that span only
 * 0.1 pixel act as timers that hold an enemy in place.
 */
package com.torrarix.sniperhero;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;

/**
 * Implements IEnemyData by building every enemy in code; getEnemyList is the only method.
 */
public class EnemyDataLevel3 implements IEnemyData
{
	private int enemy_hp = 3;
	/**
	 * Outer list of waves. getEnemyList appends to it rather than replacing it, so a second call
	 * on the same object returns one list holding eight waves.
	 */
	List<List> all_enemy_list = new ArrayList<List>();
	List<Enemy> wave_enemy_list = new ArrayList<Enemy>();
	
	/**
	 * Scratch references reassigned for each enemy. Each assignment builds a new Path object, so
	 * reassigning a field later leaves alone the path an already-built modifier received. Each
	 * Path(2) holds exactly two points, matching the two to() calls chained on it.
	 */
	private PathModifier.Path path1 = null;
	private PathModifier.Path path2 = null;
	private PathModifier.Path path3 = null;
	
	/**
	 * Returns the shared wave list after adding this level's waves. Wave index follows insertion
	 * order, and inside a wave the enemies keep the order in which they are added. Enemies come
	 * back with their modifiers registered, but nothing here attaches them to a scene.
	 */
	@Override
	public List<List> getEnemyList()
	{
		List <Enemy> tempList = new ArrayList<Enemy>();
		// Constructed in the FIRE state, but the listener below sets NORMAL once the path starts,
		// so the firing state only returns when the path ends.
		EnemyPerson1 s_enemy1 = new EnemyPerson1(560,220, Constant.ENEMY_STATE_FIRE);
		s_enemy1.setScale(0.6f);
		// Going from x 560 to 560.1 over 5 seconds, the sprite barely moves. The modifier serves
		// as a 5-second delay whose start and finish callbacks drive the state changes.
		path1 = new PathModifier.Path(2).to(560, 220).to(560.1f, 220);
		s_enemy1.registerEntityModifier(new PathModifier(5f, path1, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				// Shows two idle frames, 28 and 29, for 2500 ms each. animate takes one duration
				// per frame in the inclusive index range, so two values here and five values for
				// frames 25 to 29 below.
				if (pEntity instanceof EnemyPerson1){
					((EnemyPerson1) pEntity).animate(new long[]{2500, 2500}, 28, 29, true);
					((EnemyPerson1) pEntity).setState(Constant.ENEMY_STATE_NORMAL);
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
				// After the 5-second hold, the enemy loops frames 25 to 29 and switches to FIRE,
				// with a cycle of 120+120+120+280+280 = 920 ms.
				if (pEntity instanceof EnemyPerson1){
					((EnemyPerson1) pEntity).animate(new long[]
							{120, 120, 120, 280, 280}, 25, 29, true);
					((EnemyPerson1) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}	
		}));
		tempList.add(s_enemy1);
		
		// Same 5-second hold as the first enemy, at x 400. The idle frames replace the animation
		// set next as soon as the path starts, and the finish callback restores firing with the
		// 120/280 ms timings rather than these.
		EnemyPerson1 s_enemy2 = new EnemyPerson1(400,230, Constant.ENEMY_STATE_FIRE);
		s_enemy2.animate(new long[]
				{150, 150, 150, 280, 400}, 25, 29, true);
		s_enemy2.setScale(0.6f);
		path1 = new PathModifier.Path(2).to(400, 230).to(400.1f, 230);
		s_enemy2.registerEntityModifier(new PathModifier(5f, path1, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson1){
					((EnemyPerson1) pEntity).animate(new long[]{2500, 2500}, 28, 29, true);
					((EnemyPerson1) pEntity).setState(Constant.ENEMY_STATE_NORMAL);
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
				if (pEntity instanceof EnemyPerson1){
					((EnemyPerson1) pEntity).animate(new long[]
							{120, 120, 120, 280, 280}, 25, 29, true);
					((EnemyPerson1) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}	
		}));
		tempList.add(s_enemy2);
		
		// EnemyPerson2 uses different frame indices, idle 23 to 24 and firing 20 to 24, so its
		// listeners test and cast to EnemyPerson2.
		EnemyPerson2 s_enemy3 = new EnemyPerson2(200,240, Constant.ENEMY_STATE_FIRE);	
		s_enemy3.setScale(0.4f);
		path1 = new PathModifier.Path(2).to(200, 240).to(200.1f, 240);
		s_enemy3.registerEntityModifier(new PathModifier(5f, path1, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson2){
					((EnemyPerson2) pEntity).animate(new long[]{2500, 2500}, 23, 24, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_NORMAL);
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
				if (pEntity instanceof EnemyPerson2){
					((EnemyPerson2) pEntity).animate(new long[]
							{120, 120, 120, 280, 280}, 20, 24, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}	
		}));	
		tempList.add(s_enemy3);
		
		// Wave 1 has three enemies that stand still, idle for 5 seconds, then fire.
		all_enemy_list.add(tempList);
		
		List <Enemy> tempList1 = new ArrayList<Enemy>();
		// Starts hidden at x 525 and walks left 75 pixels to x 450 in 2 seconds, about 37.5 pixels
		// per second, then fires.
		EnemyPerson1 s_enemy4 = new EnemyPerson1(525,230, Constant.ENEMY_STATE_HIDE);
		s_enemy4.setScale(0.6f);
		path1 = new PathModifier.Path(2).to(525, 230).to(450, 230);
		s_enemy4.registerEntityModifier(new PathModifier(2f, path1, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				// The test is on Enemy while the cast is to EnemyPerson1. This holds because this
				// listener belongs to a modifier registered only on s_enemy4.
				if (pEntity instanceof Enemy){
					((EnemyPerson1) pEntity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
					((EnemyPerson1) pEntity).setState(Constant.ENEMY_STATE_HIDE);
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
				if (pEntity instanceof Enemy){
					((EnemyPerson1) pEntity).animate(new long[]{150, 150, 150, 280, 280}, 25, 29, true);
					((EnemyPerson1) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}	
		}));
		tempList1.add(s_enemy4);
		
		// Rises from y 500 to y 320 in 1.4 seconds, about 129 pixels per second. Its start
		// callback is empty, so frames 15 to 19, set here, stay in place until the path finishes.
		EnemyPerson2 s_enemy5 = new EnemyPerson2(340,500, Constant.ENEMY_STATE_HIDE);
		s_enemy5.animate(new long[]
				{100, 100, 100, 100, 100}, 15, 19, true);
		s_enemy5.setScale(0.8f);
		path1 = new PathModifier.Path(2).to(340, 500).to(340, 320);
		s_enemy5.registerEntityModifier(new PathModifier(1.4f, path1, null, new PathModifier.IPathModifierListener() {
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
				if (pEntity instanceof EnemyPerson2){
					((EnemyPerson2) pEntity).animate(new long[]
							{120, 120, 120, 280, 280}, 25, 29, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}	
		}));	
		tempList1.add(s_enemy5);
		
		// Has no modifier, so this enemy fires from its starting position at once and nothing in
		// this file changes its state.
		EnemyPerson2 s_enemy6 = new EnemyPerson2(640,210, Constant.ENEMY_STATE_FIRE);		
		s_enemy6.animate(new long[]
				{150, 150, 150, 280, 280}, 20, 24, true);
		s_enemy6.setScale(0.6f);
		tempList1.add(s_enemy6);
		
		// Wave 2 has two enemies that move into place before firing and one that fires from the
		// start.
		all_enemy_list.add(tempList1);
		
		List <Enemy> tempList2 = new ArrayList<Enemy>();
		EnemyPerson2 s_enemy7 = new EnemyPerson2(167,240, Constant.ENEMY_STATE_HIDE);		
		s_enemy7.setScale(0.4f);
		// Moves right 53 pixels, from x 167 to 220, in 1.5 seconds while showing frames 5 to 9 as
		// hidden, then fires with frames 20 to 24.
		path1 = new PathModifier.Path(2).to(167, 240).to(220, 240);
		s_enemy7.registerEntityModifier(new PathModifier(1.5f, path1, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof Enemy){
					((EnemyPerson2) pEntity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_HIDE);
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
				if (pEntity instanceof Enemy){
					((EnemyPerson2) pEntity).animate(new long[]{130, 130, 130, 280, 280}, 20, 24, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}	
		}));	
		tempList2.add(s_enemy7);
		
		// The initial durations begin with 10 ms. The first segment's start callback replaces them
		// with 100 ms frames as soon as the loop begins.
		EnemyPerson1 s_enemy8 = new EnemyPerson1(590,225, Constant.ENEMY_STATE_HIDE);
		s_enemy8.animate(new long[]
				{10, 100, 100, 100, 100}, 10, 14, true);
		s_enemy8.setScale(0.6f);
		// Three segments form a closed cycle: out from x 590 to 560 in 1.2 s, a 0.1-pixel hold of
		// 3 s, then back to 590 in 1.2 s. Each segment begins where the previous one ends, so the
		// sprite never jumps, and one cycle lasts 5.4 seconds.
		path1 = new PathModifier.Path(2).to(590, 225).to(560, 225);
		path2 = new PathModifier.Path(2).to(560, 225).to(560.1f, 225);
		path3 = new PathModifier.Path(2).to(560.1f, 225).to(590, 225);		
		// The sequence plays the three segments in order and the loop modifier restarts it. The
		// enemy keeps peeking out, firing for 3 seconds and ducking back for as long as the
		// modifier runs.
		s_enemy8.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier
			(new PathModifier(1.2f, path1, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof Enemy){
					((EnemyPerson1) pEntity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
					((EnemyPerson1) pEntity).setState(Constant.ENEMY_STATE_HIDE);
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
			// Nothing happens when the outward segment finishes; the next segment's start callback
			// switches to firing.
			@Override
			public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {	
			}	
		}), new PathModifier(3f, path2, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof Enemy){				
					((EnemyPerson1) pEntity).animate(new long[]{130, 130, 130, 280, 320}, 25, 29, true);
					((EnemyPerson1) pEntity).setState(Constant.ENEMY_STATE_FIRE);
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
				// When the 3-second hold ends, the enemy shows frames 5 to 9 and returns to HIDE.
				// The return segment has no listener, so the enemy retreats hidden.
				if (pEntity instanceof Enemy){
					((EnemyPerson1) pEntity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
					((EnemyPerson1) pEntity).setState(Constant.ENEMY_STATE_HIDE);		
				}
			}	
		}), new PathModifier(1.2f, path3))));
		tempList2.add(s_enemy8);
		
		// Moves diagonally from (580, 500) to (380, 320), 200 pixels left and 180 up, in 1.8
		// seconds. It is hidden on the way and fires on arrival.
		EnemyPerson2 s_enemy9 = new EnemyPerson2(580,500, Constant.ENEMY_STATE_HIDE);	
		s_enemy9.setScale(0.8f);
		path1 = new PathModifier.Path(2).to(580, 500).to(380, 320);
		s_enemy9.registerEntityModifier(new PathModifier(1.8f, path1, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof Enemy){
					((EnemyPerson2) pEntity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_HIDE);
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
				if (pEntity instanceof Enemy){
					((EnemyPerson2) pEntity).animate(new long[]
							{130, 130, 130, 240, 260}, 20, 24, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				}
			}	
		}));	
		tempList2.add(s_enemy9);
		
		// Static firer at (130, 285) with no modifier.
		EnemyPerson2 s_enemy10 = new EnemyPerson2(130,285, Constant.ENEMY_STATE_FIRE);
		s_enemy10.animate(new long[]
				{150, 150, 150, 280, 400}, 20, 24, true);
		s_enemy10.setScale(0.65f);
		tempList2.add(s_enemy10);
		
		// Wave 3 has four enemies, including the first one that loops between hiding and firing.
		all_enemy_list.add(tempList2);
		
		List <Enemy> tempList3 = new ArrayList<Enemy>();
		EnemyPerson2 s_enemy11 = new EnemyPerson2(525,230, Constant.ENEMY_STATE_HIDE);
		s_enemy11.animate(new long[]
				{150, 150, 150, 150, 150}, 10, 14, true);
		s_enemy11.setScale(0.65f);
		// Loop cycle of 1 + 3 + 1 = 5 seconds between x 525 and x 450. The segments chain
		// start-to-end in the same way as the wave 3 looper's.
		path1 = new PathModifier.Path(2).to(525, 230).to(450, 230);
		path2 = new PathModifier.Path(2).to(450, 230).to(450.1f, 230); 
		path3 = new PathModifier.Path(2).to(450.1f, 230).to(525, 230);
		s_enemy11.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier
			(new PathModifier(1f, path1, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				// The last hidden frame is held for 300 ms instead of 100 ms, so one pass of
				// frames 10 to 14 takes 700 ms.
				if (pEntity instanceof EnemyPerson2){
					((EnemyPerson2) pEntity).animate(new long[]{100, 100, 100, 100, 300}, 10, 14, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_HIDE);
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
			}	
		}), new PathModifier(3f, path2, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson2){				
					((EnemyPerson2) pEntity).animate(new long[]{130, 130, 130, 300, 300}, 25, 29, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_FIRE);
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
				// Switches to frames 5 to 9 for the retreat, a different hidden range from the 10
				// to 14 used on the way out.
				if (pEntity instanceof EnemyPerson2){
					((EnemyPerson2) pEntity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_HIDE);		
				}
			}	
		}), new PathModifier(1f, path3))));
		tempList3.add(s_enemy11);
		
		// Constructed as HIDE yet given firing frames 25 to 29 below. The first segment's start
		// callback replaces them with hidden frames 5 to 9 as soon as the loop begins.
		EnemyPerson2 s_enemy12 = new EnemyPerson2(65,285, Constant.ENEMY_STATE_HIDE);
		s_enemy12.animate(new long[]
				{130, 130, 140, 250, 250}, 25, 29, true);
		s_enemy12.setScale(0.7f);
		// Moves 45 pixels right, from x 65 to 110, holds, then comes back, also on a 5-second
		// cycle.
		path1 = new PathModifier.Path(2).to(65, 285).to(110, 285);
		path2 = new PathModifier.Path(2).to(110, 285).to(110.1f, 285); 
		path3 = new PathModifier.Path(2).to(110.1f, 285).to(65, 285);
		s_enemy12.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier
			(new PathModifier(1f, path1, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson2){
					((EnemyPerson2) pEntity).animate(new long[]{100, 100, 100, 100, 300}, 5, 9, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_HIDE);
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
			}	
		}), new PathModifier(3f, path2, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof EnemyPerson2){				
					((EnemyPerson2) pEntity).animate(new long[]{130, 130, 130, 300, 300}, 25, 29, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_FIRE);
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
				// The hidden ranges are swapped relative to s_enemy11: frames 5 to 9 on the way
				// out and 10 to 14 on the way back.
				if (pEntity instanceof EnemyPerson2){
					((EnemyPerson2) pEntity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_HIDE);		
				}
			}	
		}), new PathModifier(1f, path3))));
		tempList3.add(s_enemy12);
		
		// Static firer at 0.35, the smallest scale in this level.
		EnemyPerson2 s_enemy13 = new EnemyPerson2(200,242, Constant.ENEMY_STATE_FIRE);
		s_enemy13.animate(new long[]{150, 150, 150, 280, 400}, 25, 29, true);
		s_enemy13.setScale(0.35f);
		tempList3.add(s_enemy13);
		
		// Same path and timing as s_enemy8 at (590, 225), but an EnemyPerson2, so its callbacks
		// cast to that type.
		EnemyPerson2 s_enemy14 = new EnemyPerson2(590,225, Constant.ENEMY_STATE_HIDE);
		s_enemy14.animate(new long[]
				{100, 100, 100, 100, 100}, 10, 14, true);
		s_enemy14.setScale(0.6f);
		path1 = new PathModifier.Path(2).to(590, 225).to(560, 225);
		path2 = new PathModifier.Path(2).to(560, 225).to(560.1f, 225);
		path3 = new PathModifier.Path(2).to(560.1f, 225).to(590, 225);		
		s_enemy14.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier
			(new PathModifier(1.2f, path1, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof Enemy){
					((EnemyPerson2) pEntity).animate(new long[]{100, 100, 100, 100, 100}, 10, 14, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_HIDE);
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
			}	
		}), new PathModifier(3f, path2, null, new PathModifier.IPathModifierListener() {
			@Override
			public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {
				if (pEntity instanceof Enemy){				
					((EnemyPerson2) pEntity).animate(new long[]{130, 130, 130, 280, 320}, 25, 29, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_FIRE);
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
				if (pEntity instanceof Enemy){
					((EnemyPerson2) pEntity).animate(new long[]{100, 100, 100, 100, 100}, 5, 9, true);
					((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_HIDE);		
				}
			}	
		}), new PathModifier(1.2f, path3))));
		tempList3.add(s_enemy14);
					
		// Wave 4 has two looping enemies, one static firer, and the wave 3 looper's pattern
		// repeated with an EnemyPerson2.
		all_enemy_list.add(tempList3);
		
		// Returns the field itself, not a copy, so callers that modify the result change what this
		// object holds.
		return all_enemy_list;
	}

}
