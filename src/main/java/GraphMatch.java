/**
 * Holds only an empty constructor and an empty main method.
 */
public class GraphMatch {
	public GraphMatch (){	

	}
	
	public static void main(String[] args) {
	}

}
