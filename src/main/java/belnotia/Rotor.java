/*
 * Holds one wheel's label, position, direction and six blocking-pin flags behind plain accessors
 * that check no ranges.
 */
package belnotia;

public class Rotor {
	private int label;
	private int position;
	private int direction;
	private boolean[] blockingPin = new boolean[6];
	
	public void setLabel(int Label){
		label=Label;
	}
	
	public int getLabel(){
		return label;
	}
	
	public void setBlockingPin(int[] in) {
		boolean nastav;
		// Only an entry of 1 sets a pin and any other value clears it, so in needs at least six
		// entries.
		for (int i=0;i<6;i++) {
			if (in[i]==1){
				nastav=true;
			}
			else{
				nastav=false;
			}
			blockingPin[i]=nastav;
		}
	}
	
	public boolean getBlockingPin(int Position){
		return blockingPin[Position];
	}
	
	public void setPosition(int Position){
		position=Position;
	}
	
	public int getPosition(){
		return position;
	}
	
	public void setDirection(int Direction){
		direction=Direction;
	}
	
	public int getDirection(){
		return direction;
	}
}
