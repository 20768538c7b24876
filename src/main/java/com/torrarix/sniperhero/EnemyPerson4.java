/*
 * Builds a person enemy from a deep copy of its own texture region, with fixed constructor values.
 */
package com.torrarix.sniperhero;

/**
 * 角色：敌人（人物类型）
 */
public class EnemyPerson4 extends Enemy{
	
	public EnemyPerson4(final float pX, final float pY, int state) {
		super(pX, pY, ResData.getInstance().tr_enemylist4.deepCopy(), 
				4
				,state
				,4
				, 10
				);	
		
	}
	
}
