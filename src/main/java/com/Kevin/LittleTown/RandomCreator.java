/*
 * Returns a random int between min and max inclusive from a freshly seeded generator, so equal
 * seeds always give equal results.
 */
package com.Kevin.LittleTown;

import java.util.Random;

public final class RandomCreator
{

    
    public RandomCreator()
    {
        
    }
	
    public static int getRandomInt(int min, int max, long seed)
    {
        try 
        {
            Thread.sleep(2);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        Random randomizer=new Random(seed);
	// With min 1 and max 6, nextInt(6) gives 0 to 5, shifted to 1 to 6; max below min throws.
	return randomizer.nextInt(max-min+1)+min;
    }

}
