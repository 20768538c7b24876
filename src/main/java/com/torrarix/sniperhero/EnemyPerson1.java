/*
 * Builds a person enemy from a deep copy of its own texture region, with fixed constructor values.
 */
package com.torrarix.sniperhero;

/**
 * 角色：敌人（人物类型）
 */
public class EnemyPerson1 extends Enemy{
	
	public EnemyPerson1(final float pX, final float pY, int state) {
		super(pX, pY, ResData.getInstance().tr_enemylist1.deepCopy(), 
				2
				,state
				,2
				, 10
				);	
		
	}
	
}
