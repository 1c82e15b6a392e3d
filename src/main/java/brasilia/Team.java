/*
 * Wraps the given list without copying it, for iteration and for fetching players by fixed role
 * index: 0 first defender, 1 second defender, 2 goalkeeper, 3 forward.
 */
package brasilia;

import apoSoccer.entityForAI.ApoSoccerEnemy;

import java.util.ArrayList;
import java.util.Iterator;

public class Team<T extends ApoSoccerEnemy> implements Iterable<T>{
    protected ArrayList<T> team = null;

    public Team(ArrayList<T> team){
        this.team = team;
    }

    public Iterator<T> iterator(){
        return team.iterator();
    }

    public T defender1(){
        return team.get(0);
    }

    public T defender2(){
        return team.get(1);
    }

    public T forward(){
        return team.get(3);
    }

    public T goalkeeper(){
        return team.get(2);
    }

}
