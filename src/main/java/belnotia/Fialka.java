package belnotia;

/**
 * Six-letter rotor machine with four wheels, fixed substitution discs and a reflector. Each crypt
 * call handles one letter, then steps the wheels.
 */
public class Fialka {


	private Rotor[] rotors;				//pole stejnych kol v rotoru
	private int[] wheelOrder;			//zapojeni(order) n-teho(kolo n+1) kola v rotoru 
	private char[] alphabet;			//alphabet
	private int[] Reflector_Coding;		//zapojeni reflektoru pri sifrovani
	private int[] Reflector_Decoding;	//zapojeni reflektoru pri desifrovani
	private int[] KeyboardToCardReader; //substitucia z Keyboardu do CardReader(1. dsc)
	private int[] CardReaderToEntryDisc;//substitucia z cardreader do entryDisc(2. dsc)
	private int[][][] wheelWiring_6K;	//pole zapojeni kies obsahujuce pristihuci uhol alebo 0
	
	public Fialka(){
		rotors = new Rotor[4];
		wheelOrder = new int[4];
		alphabet = new char[] {'a','b','c','d','e','f'};
		// Reflector_Decoding is the inverse of Reflector_Coding (d->e here, e->d there), so
		// decrypting from the same order and start positions restores the plaintext.
		Reflector_Coding =new int[] {2,1,3,5,6,4};
		Reflector_Decoding =new int[] {2,1,3,6,4,5};
		// Disc tables hold 1-based values and must stay permutations of 1..6, or the inverse
		// search runs past the array.
		KeyboardToCardReader = new int[] {3,6,4,1,2,5};
		CardReaderToEntryDisc = new int[] {5,4,2,3,6,1};

		// Indexed [label-1][contact 0-5]: [0] is the 1-based output contact, [1] the pin flag.
		// Each wheel's outputs are a permutation of 1..6, so crypt's inverse lookup always
		// matches.
		wheelWiring_6K = new int[][][] 
		   {{{6,1},{3,0},{5,1},{2,0},{4,1},{1,0}},
		    {{5,0},{3,1},{1,0},{6,0},{2,0},{4,1}},
		    {{3,0},{6,0},{4,0},{1,1},{5,0},{2,0}},
			{{4,1},{1,1},{3,0},{2,0},{6,1},{5,0}}};

		for (int i=0; i<4; i++){
			rotors[i]= new Rotor();			//vytvori rotor
			rotors[i].setLabel(i+1);		//nastavi i+1
			if ((i+1)%2 != 0) {				//ak je i+1 neparne pozicia=1 vpravo
				rotors[i].setDirection(1);
			}
			else {							//ak je i+1 parne pozicia=0 dolava
				rotors[i].setDirection(0);
			}
			rotors[i].setPosition(0);		//default = 0;
			// wheelOrder holds 1-based slots and must stay a permutation of 1..4, with each slot
			// taken exactly once.
			wheelOrder[i] =i+1;//defaultne podla labeliek(ID)
			//nastav blockPIN
			int[] in = new int[6];
			for (int j=0; j<6; j++) {   //cislo
				in[j]=wheelWiring_6K[i][j][1];
			}
			rotors[i].setBlockingPin(in);
		}
	}
	
	
	/**
	 * Label is the 0-based wheel index and Order its 1-based slot. All four orders must differ.
	 */
	public void setOrder(int Label, int Order) {
		wheelOrder[Label] = Order; //poradie rotorov
	}

	
	/**
	 * Position is expected in 0..5, since reSetWiring wraps only at exactly 5 and 0.
	 */
	public void setPosition(int Label, int Position) {
		rotors[Label].setPosition(Position); // nastavenie pozicie rotora
	}

	
	/**
	 * Mode 0 steps +1 and wraps 5 to 0. Mode 1 steps -1 and wraps 0 to 5. Any other mode leaves
	 * the wheel as it is.
	 */
	private void reSetWiring(int id, int mode) {
		switch (mode) {
			case 0: if (rotors[id].getPosition()==5) {rotors[id].setPosition(0);}
			        else {rotors[id].setPosition(rotors[id].getPosition()+1);}
				break;
			case 1: if (rotors[id].getPosition()==0) {rotors[id].setPosition(5);}
			        else {rotors[id].setPosition(rotors[id].getPosition()-1);}
				break;
		}
		
	}


	private char SubstitutionFromKeyboard(char in, int mode) {
		/*
		 * 	in			char	
		 * 	mode		0-dopredu	1-spatne (inverzna substitucia)
		 */
		int i=0,j=0;
		// A char outside a..f runs past the alphabet and throws ArrayIndexOutOfBoundsException.
		while(alphabet[j]!=in){ //prevod z charu do int s abecedy
				j++;
		}
		if (mode == 0) {
			return alphabet[KeyboardToCardReader[j]-1]; //prevod z intu do charu pomocou abecedy
		}
		else{
			// Inverse: 'c' (j=2) matches KeyboardToCardReader[0]=3 and gives 'a', undoing forward
			// 'a'->'c'.
			j++;  //sifrovanie do 6= pozicia currencyDisc
			while (KeyboardToCardReader[i]!=j) {
				i++; 
			}
			return alphabet[i];
		}
	}
	
	/**
	 * Identity in both directions.
	 */
	private char SubstitutionCardReader(char in, int mode) {
		/*  EXTRA
		 * 	in			char	
		 * 	mode		0-dopredu	1-spatne (inverzna substitucia)
		 */
		return in;
	}

	private char SubstitutionFromEntryDisc(char in, int mode) {
		/*
		 * 	in			char	
		 * 	mode		0-dopredu	1-spatne (inverzna substitucia)
		 */
		int i=0,j=0;
		while(alphabet[j]!=in){ //prevod z charu do int s abecedy
				j++;
		}
		if (mode == 0) {
			return alphabet[CardReaderToEntryDisc[j]-1]; //prevod z intu do charu pomocou abecedy
			}
		else{
			j++;					    //sifrovanie do 6= pozicia currencyDisc
			while (CardReaderToEntryDisc[i]!=j) { 
					i++; 
			}
			return alphabet[i];
		}
	}

	private char SubstitutionFromReflector_Encrypt(char in) {
		 //v ideálnom prípade substitúcia = inverzný permutácia
		 // je to ten istý kruh v oboch prípadoch
		int j =0;
		while(alphabet[j]!=in){ //prevod z charu do int s abecedy
			  j++;
		}
		return alphabet[Reflector_Coding[j]-1]; //prevod z intu do charu pomocou abecedy
	}

	
	private char SubstitutionFromReflector_Decrypt(char in) {

		int j =0;
		while(alphabet[j]!=in){ //prevod z charu do int s abecedy
			  j++;
		}
		return alphabet[Reflector_Decoding[j]-1]; //prevod z intu do charu pomocou abecedy
	}

	
	/**
	 * Maps 0-based slot to wheel index. For example, wheelOrder {2,1,3,4} gives {1,0,2,3}.
	 */
	private int[] wheelsInOrder() {		//index kola na n-tej pozicii (order n+1)
		int[] poradie=new int[4];
		for (int i=0; i<4; i++) {
			poradie[wheelOrder[i]-1]=i;
		}
		return poradie;
	}

	
	/**
	 * Slots 3 then 1 step +1, and slots 2 then 4 step -1. In each pair the first wheel always
	 * steps. The second steps only if the first had no pin at its pre-step position.
	 */
	private void WheelStepping() {
		int[] poradie=wheelsInOrder();
		boolean pin_parny = false;
		boolean pin_neparny=false;
		int j =4; //kvoli obratenemu poradiu 
		int position;
		for (int i=1;i<5;i++) {			//(i+1)urcuje poradi rotora 1,2,3,4
			switch((i+1)%2) {
				case 0:						//parne cisla idu dolava
					System.out.println(j-i);
				if (!pin_parny){
					position=rotors[poradie[j-i-1]].getPosition()%6;
					if (rotors[poradie[j-i-1]].getBlockingPin(position)){
						pin_parny= true; 		//blokujuce piny znamena ze sa nepohne
					}
					System.out.print("blocking pin: ");
					System.out.println(pin_parny);
					reSetWiring(poradie[j-i-1],0); //toci o pozicie do++
				}
				break;
				case 1:						//neparne cisla idu doprava
					System.out.println(i);
					if (!pin_neparny){
						position=rotors[poradie[i-1]].getPosition()%6;
						if (rotors[poradie[i-1]].getBlockingPin(position))
						{
							pin_neparny= true; 		//blokujuce piny znamena ze sa nepohne
						}
						System.out.print("blocking pin: ");
						System.out.println(pin_neparny);
						reSetWiring(poradie[i-1],1); //toci o pozicie do--
					}
				break;
			}
		}
		
	}


	/**
	 * '3' uses the encrypting reflector and 'P' the decrypting one. Any other char skips the
	 * reflector. Wheels step only after the letter is produced, so both passes see the same
	 * positions.
	 */
	public char crypt (char c, char mode){
		/*
		 * 	c			char	znak
		 * 	mode		char	sifrovanie/desifrovanie
		 */
		int[] poradie=new int[4];
		c=SubstitutionFromEntryDisc(SubstitutionCardReader(SubstitutionFromKeyboard(c,0),0),0);
		System.out.print("po vstupnych substituciach: ");
		System.out.println(c);
		
		int i, j, k, l;  	//pomocne premenne
		int m=0;			//0 = pozicia vo wheelWiringu
		while (alphabet[m]!=c) {
			m++;
		}
		m=m+1;
		for (i=4;i>0;i--) {
			System.out.print("vstup: ");
			System.out.println(m);
			
			// Throws if no wheel has order i. It fills poradie, which the return pass needs, so
			// this pass must run first.
			for (j=0;i!=wheelOrder[j];j++){
				;
			}
			poradie[i-1]=j;
			k=rotors[j].getLabel();
			l=rotors[j].getPosition();
			
			m=(m+l)%6;		//lebo pozicie v zapojeni su 0-5, takze sa m+l-zatoci
			if (m==0){	//aby z mod6 nevysla 0, keby mala vyjst pozicia 6
				m=6;
			}
			
			System.out.print("vstup do rotora + pozicia: ");
			System.out.println(m);
			// For example, m=3 on label 1 at position 2: 3+2=5, wiring[0][4]=4, and (4+6-2)%6=2. A
			// result of 0 stands for contact 6.
			m=((wheelWiring_6K[k-1][m-1][0]+6)-l)%6;//lebo pozicie v zapojeni su 0-5, takze sa m+l-zatoci
			System.out.print("vstup z rotora - pozicia");
		    System.out.println(m);
		}
		// m=0 (contact 6) maps to index 5, 'f'.
		c=alphabet[(m-1+6)%6];//lebo pozicia v zapojeni su 0-5, takze sa m+l-zatoci
		
		System.out.print("vstup z ROTOROV: ");
		System.out.print(m);
		System.out.println(c);
		switch(mode) {
			case 'P'://desifrovanie
				c=SubstitutionFromReflector_Decrypt(c);
				break;
			case '3'://sifrovanie
				c=SubstitutionFromReflector_Encrypt(c);
				break;
		}
		System.out.print("vstup z reflektora (znak): ");
		System.out.println(c);
		m=0;
		while (alphabet[m]!=c) {
			m++;
		}
		m=m+1;      //lebo pozicie v zapojeni su 0-5, takze sa m+l-zatoci
		
		
		// Goes slot 1 to 4, the reverse of the forward pass. It searches each wiring for m, so
		// every wheel undoes its forward mapping.
		for (i=1;i<5;i++) {		//(i)urcuje poradi rotora 1,2,3,4
			
			j=poradie[i-1];     //prehodim poradie rotorov
			k=rotors[j].getLabel();
			System.out.print("vstup: ");
			System.out.println(m);
			l=rotors[j].getPosition();
			m=(m+l)%6;				//lebo pozicie v zapojeni su 0-5, takze sa m+l-zatoci
			if (m==0){				//aby z mod6 nevysla 0, keby mala vyjst pozicia 6
				m=6;
			}
			System.out.print("vstup do rotora + pozicia: ");
			System.out.println(m);
			l=0;
			while(wheelWiring_6K[k-1][l][0]!=m){
				  l++;
			}
			l=l+1;      
			m=((l+6)-rotors[j].getPosition());
			m=m%6;
			System.out.print("vstup z rotora - pozicia: ");
			System.out.println(m);
		}
		
		c=alphabet[(m-1+6)%6];
		// Inverse discs are applied in reverse entry order.
		c=SubstitutionFromKeyboard(SubstitutionCardReader(SubstitutionFromEntryDisc(c,1),1),1);

		System.out.print("po vstupnych substituciach: ");
		System.out.println(c);
		
		WheelStepping();
		
		return(c);
	}
	
	
	public char decrypt(char cc){		//?? taka počúvačková?
		return(crypt(cc, 'P'));
	}

	
	public char PlainText(char c) {
		return(c);
	}


	/**
	 * Positions are listed by slot, for example "0-0-0-0" after construction.
	 */
	public String reWritePositions() {
		String out="";
		int[] poradie=wheelsInOrder();
		for (int i=0; i<4; i++) {
			out=out+rotors[poradie[i]].getPosition();//prechod z cisla z rotora do stringu
			if (i<3) {
				out=out+"-";
			}
		}
		return out;
		
	}


	/**
	 * Unknown modes return a space.
	 */
	public char run(char in, char mode) {
		char out = 0;
		switch(mode){
		case 'O' : out=PlainText(in);break;  //plain text
		case '3' : out=crypt(in, mode);break;  //zasifruje vstup
		case 'P' : out=crypt(in, mode);break;  //desifruje vstup
		default: out=' ';				
		}		
		return out;
	}

}
