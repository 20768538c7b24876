/*
 * Builds the enemy layout for one level as five waves, each a list of enemies with a screen
 * position, scale, starting state and looping sprite animation. Movement comes from AndEngine
 * PathModifiers registered on each enemy, and their listeners switch the enemy's animation frames
 * and its state constant (hide, normal, fire) when a path starts or finishes. An enemy that has to
 * wait in place gets a path only 0.1 px long, which serves as a timer. Patrolling enemies chain
 * walk, pause and return paths in a SequenceEntityModifier wrapped in a LoopEntityModifier. In
 * this level, rightward walks use frames 5 to 9, leftward walks 10 to 14 and upward walks 15 to
 * 19.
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
 * The only member the interface needs is getEnemyList; the waves it builds are kept on the
 * instance in all_enemy_list.
 */
public class EnemyDataLevel5 implements IEnemyData{
	/**
	 * Outer list with one inner List<Enemy> per wave, in the order the waves are added. Its raw
	 * List element type leaves the inner type unchecked for callers. Because the field belongs to
	 * the instance, a second call to getEnemyList appends five more waves after the first five.
	 */
	List<List> all_enemy_list = new ArrayList<List>();
	List<Enemy> wave_enemy_list = new ArrayList<Enemy>();
	
 	/**
 	 * Scratch fields reused for every path below. Each assignment creates a new Path, so a
 	 * modifier built earlier keeps the Path it received even after the field is overwritten for
 	 * the next enemy.
 	 */
 	private Path path1 = null;
	private Path path2 = null;
    private Path path3 = null;
   
	@Override
	public List<List> getEnemyList() {
	List<Enemy> tempList=new ArrayList<Enemy>();
	
//行走的敌人1
	final EnemyPerson2 s_enemy1 =new EnemyPerson2(655f,158f, Constant.ENEMY_STATE_FIRE);	
	s_enemy1.setScale(0.35f);
	// Start and end differ by 0.1 px, so the enemy stays where it is and the 5 s modifier acts as
	// a delay. During it the enemy loops frames 28 and 29 at 2500 ms each, one 5000 ms cycle
	// matching the path's 5 s. Then onPathFinished switches it to FIRE.
	path1 = new Path(2).to(655f,158f).to(655.1f, 158f);
	s_enemy1.registerEntityModifier(new PathModifier(5, path1, null, new IPathModifierListener(){
		public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {

			// The instanceof guard means the cast and the state change run only for an
			// EnemyPerson2 entity. The start callback replaces the FIRE state given in the
			// constructor with NORMAL for the waiting period.
			if(pEntity instanceof EnemyPerson2){
				((EnemyPerson2) pEntity).animate(new long[]{2500,2500},28,29,true);
				((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_NORMAL);
			}
		}

		public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			// Frames 25 to 29 are five frames, matching the five durations. One cycle takes
			// 120+120+120+280+280 = 920 ms and repeats because the loop flag is true.
			if(pEntity instanceof EnemyPerson2){
				((EnemyPerson2) pEntity).animate(new long[]{120,120,120,280,280},25,29,true);
				((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
			}

		}
}));

	
	// Added only after its modifier is registered, so the list entry already carries its timing
	// behaviour.
	tempList.add(s_enemy1);
	
//行走的敌人2
final EnemyPerson2 s_enemy2 =new EnemyPerson2(80f,140f, Constant.ENEMY_STATE_FIRE);	
	s_enemy2.setScale(0.3f);
	
	// Same 0.1 px timer as enemy 1, at 80,140 and a smaller 0.3 scale. Both enemies of this wave
	// reach FIRE 5 s after their modifiers begin.
	path1 = new Path(2).to(80f,140f).to(80.1f, 140f);
	
	s_enemy2.registerEntityModifier(new PathModifier(5, path1, null, new IPathModifierListener(){
	public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {

	if(pEntity instanceof EnemyPerson2){
		((EnemyPerson2) pEntity).animate(new long[]{2500,2500},28,29,true);
		((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_NORMAL);
		
	}
	}

	public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

	}

	public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

	}

	public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
	if(pEntity instanceof EnemyPerson2){
		((EnemyPerson2) pEntity).animate(new long[]{120,120,120,280,280},25,29,true);
		((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_FIRE);
		
	}

	}
}));

	tempList.add(s_enemy2);
	
	// Closes the first wave: two stationary enemies that wait, then fire.
	all_enemy_list.add(tempList);
//第二波敌人
	List<Enemy> tempList1=new ArrayList<Enemy>();
	
//行走的敌人3	
	final EnemyPerson2 s_enemy3 =new EnemyPerson2(480f,140f, Constant.ENEMY_STATE_HIDE);	
	// The walk frames 10 to 14 (100 ms each, 500 ms per cycle) are set here because this
	// listener's onPathStarted is empty. The HIDE state comes from the constructor.
	s_enemy3.animate(new long[]{100,100,100,100,100},10,14,true);
	s_enemy3.setScale(0.35f);
	
	// Walks 70 px left, from x 480 to 410, in 1 s. On arrival it switches to FIRE and stays there,
	// because no further path is registered.
	path1 = new Path(2).to(480f,140f).to(410f, 140f);
	s_enemy3.registerEntityModifier(new PathModifier(1, path1, null, new IPathModifierListener(){
		public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {

		}

		public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			if(pEntity instanceof EnemyPerson2){
				((EnemyPerson2) pEntity).animate(new long[]{120,120,120,280,280},25,29,true);
				((EnemyPerson2) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
			}

		}
}));
	
	tempList1.add(s_enemy3);

	
//行走的敌人4
final EnemyPerson3 s_enemy4 =new EnemyPerson3(380f,500f, Constant.ENEMY_STATE_HIDE);	
	// Walk frames 15 to 19 are used while y goes from 500 to 300. That is a 200 px move in 1.7 s,
	// about 118 px per second.
	s_enemy4.animate(new long[]{100,100,100,100,100},15,19,true);
	
	s_enemy4.setScale(0.8f);
	
	path1 = new Path(2).to(380f,500f).to(380f, 300f);
	s_enemy4.registerEntityModifier(new PathModifier(1.7f, path1, null, new IPathModifierListener(){
		public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {

		}

		public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			// On arrival this EnemyPerson3 switches to firing frames 20 to 24; enemy 5 of the same
			// class uses 25 to 29.
			if(pEntity instanceof EnemyPerson3){
				
				((EnemyPerson3) pEntity).animate(new long[]{120, 120, 120, 280,280},20,24,true);
				((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
		}

		}
}));
	
	tempList1.add(s_enemy4);
	
//行走的敌人5	
	final EnemyPerson3 s_enemy5 =new EnemyPerson3(-20f,270f, Constant.ENEMY_STATE_HIDE);	
	// Starts at x -20 and walks 100 px right in 1 s with frames 5 to 9, then fires at x 80.
	s_enemy5.animate(new long[]{100,100,100,100,100},5,9,true);
	s_enemy5.setScale(0.8f);
	
	path1 = new Path(2).to(-20f,270f).to(80f, 270f);
	s_enemy5.registerEntityModifier(new PathModifier(1, path1, null, new IPathModifierListener(){
		public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {

		}

		public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			if(pEntity instanceof EnemyPerson3){
				((EnemyPerson3) pEntity).animate(new long[]{120,120,120,280,280},25,29,true);
				((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
			}

		}
}));

	tempList1.add(s_enemy5);
	
	// Closes the second wave: three enemies that walk into position and then fire.
	all_enemy_list.add(tempList1);
//第三波敌人
	List<Enemy> tempList2=new ArrayList<Enemy>();
	
	//行走的敌人6	
	final EnemyPerson3 s_enemy6 =new EnemyPerson3(820f,270f, Constant.ENEMY_STATE_HIDE);	
	s_enemy6.setScale(0.8f);
	
	// Walks 100 px left in 1.3 s. Unlike the second wave, the walk frames and HIDE state are
	// applied in onPathStarted rather than before the modifier is registered.
	path1 = new Path(2).to(820f,270f).to(720f, 270f);
	s_enemy6.registerEntityModifier(new PathModifier(1.3f, path1, null, new IPathModifierListener(){
		public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
			if(pEntity instanceof EnemyPerson3){
				((EnemyPerson3) pEntity).animate(new long[]{100,100,100,100,100},10,14,true);
				((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_HIDE);
			}
		}

		public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			// Firing cycle is 130+130+130+280+280 = 950 ms over frames 25 to 29.
			if(pEntity instanceof EnemyPerson3){
				
				((EnemyPerson3) pEntity).animate(new long[]{130,130,130,280,280},25,29,true);
				((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
			}

		}
}));

	tempList2.add(s_enemy6);
	
//行走的敌人7	
	final EnemyPerson3 s_enemy7 =new EnemyPerson3(150f,150f, Constant.ENEMY_STATE_HIDE);	
	s_enemy7.setScale(0.5f);
	
	// Walks 70 px left to x 80 in 1.3 s, at scale 0.5, and fires with frames 20 to 24 on arrival.
	path1 = new Path(2).to(150f,150f).to(80f, 150f);
	s_enemy7.registerEntityModifier(new PathModifier(1.3f, path1, null, new IPathModifierListener(){
		public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
			if(pEntity instanceof EnemyPerson3){
				((EnemyPerson3) pEntity).animate(new long[]{100,100,100,100,100},10,14,true);
				((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_HIDE);
			}
		}

		public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

		}

		public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			if(pEntity instanceof EnemyPerson3){
				
				((EnemyPerson3) pEntity).animate(new long[]{130,130,130,280,280},20,24,true);
				((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
			}

		}
}));


	tempList2.add(s_enemy7);

	// Has no modifier, so it stands at 350,200 in FIRE from the start. Its firing loop is
	// 130+130+130+280+300 = 970 ms.
	final EnemyPerson4 s_enemy8= new EnemyPerson4(350f,200f, Constant.ENEMY_STATE_FIRE);
	s_enemy8.animate(new long[]{130, 130, 130, 280,300},25,29,true);
	s_enemy8.setScale(0.6f);

	tempList2.add(s_enemy8);
	
	// Closes the third wave: two walkers and one static shooter.
	all_enemy_list.add(tempList2);
	
	List<Enemy> tempList3=new ArrayList<Enemy>();

	//横向循环走动的敌人1
	
final EnemyPerson3 s_enemy9 =new EnemyPerson3(720f,158f, Constant.ENEMY_STATE_HIDE);	
s_enemy9.animate(new long[]{100,100,100,100,100},10,14,true);
s_enemy9.setScale(0.5f);

// The three legs share endpoints so the loop closes: 720 to 655 (65 px left), a 0.1 px pause, then
// back to 720. One lap takes 1.2 + 3 + 1.2 = 5.4 s.
path1 = new Path(2).to(720f,158f).to(655f, 158f);
path2 = new Path(2).to(655f, 158f).to(655.1f, 158f);
path3 = new Path(2).to(655.1f, 158f).to(720f, 158f);

// A LoopEntityModifier built without a count repeats the sequence. The first leg's onPathStarted
// resets the walk frames and HIDE on every lap, so each lap starts the same way however the
// previous one ended.
s_enemy9.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
		new PathModifier(1.2f, path1, null, new IPathModifierListener(){
			public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
				// The guard tests for Enemy but the cast is to EnemyPerson3. It relies on this
				// listener being attached only to s_enemy9, which is an EnemyPerson3.
				if(pEntity instanceof Enemy){
					((EnemyPerson3) pEntity).animate(new long[]{100,100,100,100,100},10,14,true);
					((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_HIDE);
				}
			}

			public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			
			}
		  }),
		 
		
		 new PathModifier(3f, path2, null, new IPathModifierListener(){
			// The enemy fires throughout the 3 s pause. Frames 25 to 29 at 130,130,130,280,320 ms
			// make a 990 ms cycle, about three cycles per pause.
			public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
				
			if(pEntity instanceof Enemy){
				((EnemyPerson3) pEntity).animate(new long[]{130,130,130,280,320},25,29,true);
				((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
			}
			}

			
			public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			// Returns to HIDE with rightward frames 5 to 9 before the return leg, which has no
			// listener of its own, carries it back to x 720.
			public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
				if(pEntity instanceof Enemy){
					((EnemyPerson3) pEntity).animate(new long[]{100,100,100,100,100},5,9,true);
					((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_HIDE);
					
				}	
			}
		 }),
		 
		 
		 new PathModifier(1.2f, path3)
  )));


tempList3.add(s_enemy9);



// Makes a single 70 px rightward walk over 2 s, from x 10 to 80, then fires in place. It has no
// loop, so it stays in FIRE.
final EnemyPerson4 s_enemy10 =new EnemyPerson4(10f,175f, Constant.ENEMY_STATE_HIDE);	
s_enemy10.setScale(0.5f);

path1 = new Path(2).to(10f,175f).to(80f, 175f);
s_enemy10.registerEntityModifier(new PathModifier(2f, path1, null, new IPathModifierListener(){
	public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
		if(pEntity instanceof EnemyPerson4){
			((EnemyPerson4) pEntity).animate(new long[]{100,100,100,100,100},5,9,true);
			((EnemyPerson4) pEntity).setState(Constant.ENEMY_STATE_HIDE);
		}
	}

	public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

	}

	public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

	}

	public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
		if(pEntity instanceof EnemyPerson4){
			
			((EnemyPerson4) pEntity).animate(new long[]{130,130,130,280,280},20,24,true);
			((EnemyPerson4) pEntity).setState(Constant.ENEMY_STATE_FIRE);
			
		}

	}
}));

tempList3.add(s_enemy10);

//横向循环走动的敌人2
final EnemyPerson3 s_enemy11 =new EnemyPerson3(480f,140f, Constant.ENEMY_STATE_HIDE);	
s_enemy11.animate(new long[]{100,100,100,100,100},10,14,true);
s_enemy11.setScale(0.35f);

// Same patrol pattern as enemy 9, on the route enemy 3 walked in the second wave: out from x 480
// to 410 in 1.2 s, 3 s firing pause, back to 480 in 1.2 s.
path1 = new Path(2).to(480f,140f).to(410f, 140f);
path2 = new Path(2).to(410f, 140f).to(410.1f, 140f);
path3 = new Path(2).to(410.1f, 140f).to(480f, 140f);

s_enemy11.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
		new PathModifier(1.2f, path1, null, new IPathModifierListener(){
			public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
				if(pEntity instanceof Enemy){
					((EnemyPerson3) pEntity).animate(new long[]{100,100,100,100,100},10,14,true);
					((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_HIDE);
				}
			}

			public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			
			}
		  }),
		 
		
		 new PathModifier(3f, path2, null, new IPathModifierListener(){
			public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
				
			if(pEntity instanceof Enemy){
				((EnemyPerson3) pEntity).animate(new long[]{130,130,130,280,320},25,29,true);
				((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
			}
			}

			
			public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
				// Ends the pause with frames 5 to 9, because the return leg to x 480 goes right.
				if(pEntity instanceof Enemy){
					((EnemyPerson3) pEntity).animate(new long[]{100,100,100,100,100},5,9,true);
					((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_HIDE);
					
				}	
			}
		 }),
		 
		 
		 new PathModifier(1.2f, path3)
  )));

tempList3.add(s_enemy11);

final EnemyPerson3 s_enemy12 =new EnemyPerson3(200f,500f, Constant.ENEMY_STATE_HIDE);	
s_enemy12.animate(new long[]{100,100,100,100,100},15,19,true);
s_enemy12.setScale(0.7f);

// Climbs from y 500 to 300 in 1.7 s like enemy 4, but at x 200 and scale 0.7. It uses firing
// frames 25 to 29 on arrival.
path1 = new Path(2).to(200f,500f).to(200f, 300f);
s_enemy12.registerEntityModifier(new PathModifier(1.7f, path1, null, new IPathModifierListener(){
	public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {

	}

	public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

	}

	public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

	}

	public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
		if(pEntity instanceof EnemyPerson3){
			
			((EnemyPerson3) pEntity).animate(new long[]{120, 120, 120, 280,280},25,29,true);
			((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_FIRE);
		
	}

	}
}));

tempList3.add(s_enemy12);

// Closes the fourth wave: two looping patrollers, one walker and one climber.
all_enemy_list.add(tempList3);

List<Enemy> tempList4=new ArrayList<Enemy>();

//横向循环走动的敌人3

final EnemyPerson3 s_enemy13 =new EnemyPerson3(580f,158f, Constant.ENEMY_STATE_HIDE);	
s_enemy13.animate(new long[]{100,100,100,100,100},5,9,true);
s_enemy13.setScale(0.5f);

// Patrols the other way from enemy 9: right from x 580 to the same 655,158 pause point, then back
// left. The frame choices are swapped to match.
path1 = new Path(2).to(580f,158f).to(655f, 158f);
path2 = new Path(2).to(655f, 158f).to(655.1f, 158f);
path3 = new Path(2).to(655.1f, 158f).to(580f, 158f);

s_enemy13.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
		new PathModifier(1.2f, path1, null, new IPathModifierListener(){
			public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
				if(pEntity instanceof Enemy){
					((EnemyPerson3) pEntity).animate(new long[]{100,100,100,100,100},5,9,true);
					((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_HIDE);
				}
			}

			public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			
			}
		  }),
		 
		
		 new PathModifier(3.0f, path2, null, new IPathModifierListener(){
			public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
				
			if(pEntity instanceof Enemy){
				((EnemyPerson3) pEntity).animate(new long[]{130,130,130,280,320},25,29,true);
				((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
			}
			}

			
			public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
				// The return leg to x 580 goes left, so the leftward frames 10 to 14 are set here.
				if(pEntity instanceof Enemy){
					((EnemyPerson3) pEntity).animate(new long[]{100,100,100,100,100},10,14,true);
					((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_HIDE);
					
				}	
			}
		 }),
		 
		 
		 new PathModifier(1.2f, path3)
  )));

tempList4.add(s_enemy13);

//横向循环走动的敌人4
final EnemyPerson4 s_enemy14 =new EnemyPerson4(-60f,270f, Constant.ENEMY_STATE_NORMAL);	
s_enemy14.animate(new long[]{100,100,100,100,100},5,9,true);
s_enemy14.setScale(0.7f);

// Walks 120 px right, from x -60 to 60, in 1.4 s. The return covers the same 120 px in only 1.2 s,
// so a lap lasts 1.4 + 3 + 1.2 = 5.6 s.
path1 = new Path(2).to(-60f,270f).to(60f, 270f);
path2 = new Path(2).to(60f, 270f).to(60.1f, 270f);
path3 = new Path(2).to(60.1f, 270f).to(-60f, 270f);

s_enemy14.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
		new PathModifier(1.4f, path1, null, new IPathModifierListener(){
			public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
				// This patroller is reset to NORMAL, not HIDE, at the start of each outward leg.
				// The end of the pause still sets HIDE for the return.
				if(pEntity instanceof Enemy){
					((EnemyPerson4) pEntity).animate(new long[]{100,100,100,100,100},5,9,true);
					((EnemyPerson4) pEntity).setState(Constant.ENEMY_STATE_NORMAL);
				}
			}

			public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			
			}
		  }),
		 
		
		 new PathModifier(3.0f, path2, null, new IPathModifierListener(){
			public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
				
			if(pEntity instanceof Enemy){
				((EnemyPerson4) pEntity).animate(new long[]{130,130,130,280,320},25,29,true);
				((EnemyPerson4) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
			}
			}

			
			public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
				if(pEntity instanceof Enemy){
					((EnemyPerson4) pEntity).animate(new long[]{100,100,100,100,100},10,14,true);
					((EnemyPerson4) pEntity).setState(Constant.ENEMY_STATE_HIDE);
					
				}	
			}
		 }),
		 
		 
		 new PathModifier(1.2f, path3)
  )));
tempList4.add(s_enemy14);



final EnemyPerson3 s_enemy15 =new EnemyPerson3(830f,270f, Constant.ENEMY_STATE_HIDE);	
s_enemy15.animate(new long[]{100,100,100,100,100},10,14,true);
s_enemy15.setScale(0.75f);

// Patrols 130 px between x 830 and 700 on y 270, pausing 3 s at x 700 to fire before walking back
// right.
path1 = new Path(2).to(830f,270f).to(700f, 270f);
path2 = new Path(2).to(700f, 270f).to(700.1f, 270f);
path3 = new Path(2).to(700.1f, 270f).to(830f, 270f);

s_enemy15.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
		new PathModifier(1.2f, path1, null, new IPathModifierListener(){
			public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
				if(pEntity instanceof Enemy){
					((EnemyPerson3) pEntity).animate(new long[]{100,100,100,100,100},10,14,true);
					((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_HIDE);
				}
			}

			public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
			
			}
		  }),
		 
		
		 new PathModifier(3.0f, path2, null, new IPathModifierListener(){
			public void onPathStarted(final PathModifier pPathModifier, final IEntity pEntity) {
				
			if(pEntity instanceof Enemy){
				((EnemyPerson3) pEntity).animate(new long[]{130,130,130,280,320},25,29,true);
				((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_FIRE);
				
			}
			}

			
			public void onPathWaypointFinished(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathWaypointStarted(final PathModifier pPathModifier, final IEntity pEntity, final int pWaypointIndex) {

			}

			public void onPathFinished(final PathModifier pPathModifier, final IEntity pEntity) {
				if(pEntity instanceof Enemy){
					((EnemyPerson3) pEntity).animate(new long[]{100,100,100,100,100},5,9,true);
					((EnemyPerson3) pEntity).setState(Constant.ENEMY_STATE_HIDE);
					
				}	
			}
		 }),
		 
		 
		 new PathModifier(1.2f, path3)
)));
tempList4.add(s_enemy15);

// Static shooter at 410,140, the point where enemy 11 makes its firing pause. It fires from the
// start with a 950 ms cycle.
final EnemyPerson4 s_enemy16= new EnemyPerson4(410f,140f, Constant.ENEMY_STATE_FIRE);
s_enemy16.animate(new long[]{130, 130, 130, 280,280},25,29,true);
s_enemy16.setScale(0.35f);

tempList4.add(s_enemy16);

all_enemy_list.add(tempList4);
	// Returns the field itself, so later calls and changes made by the caller act on the same
	// list.
	return all_enemy_list;
	}

}
